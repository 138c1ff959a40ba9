/*
 * A single forwarding call: the BigDecimal goes unchanged to AmountToChinese.toChineseCapital,
 * whose text is returned.
 */
package com.talroren.lbf.util;

import java.math.BigDecimal;

/**
 * 金额转中文大写，与 AmountToChinese 相同。
 */
public class NumberToCN {

    public static String number2CNMontrayUnit(BigDecimal amount) {
        return AmountToChinese.toChineseCapital(amount);
    }
}
