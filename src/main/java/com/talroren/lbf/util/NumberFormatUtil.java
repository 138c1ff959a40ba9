/*
 * Converts the BigDecimal to double and formats it through
 * NumberFormatUtils.formatWithThousandsSeparators; the amount must not be null.
 */
package com.talroren.lbf.util;

import java.math.BigDecimal;

/**
 * 金额显示：千分位、两位小数
 */
public class NumberFormatUtil {

    public static String formatAmount(BigDecimal amount) {
        return NumberFormatUtils.formatWithThousandsSeparators(amount.doubleValue());
    }
}
