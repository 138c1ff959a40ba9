/*
 * Converts a BigDecimal amount to Chinese capital text by forwarding to AmountToChinese.
 */
package com.talroren.lbf.util;

import java.math.BigDecimal;

/**
 * 金额转中文大写
 */
public class CountToCN {

    public static String number2CNMontrayUnit(BigDecimal amount) {
        return AmountToChinese.toChineseCapital(amount);
    }
}
