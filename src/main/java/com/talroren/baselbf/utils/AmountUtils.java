/*
 * Amount checks and rate arithmetic over BigDecimalUtils, where anything non-numeric counts as 0.
 */
package com.talroren.baselbf.utils;

import java.math.BigDecimal;

/**
 * 金额判断与折扣费率。
 */
public class AmountUtils {

    public static boolean isNull(Object value) {
        return value == null || value.toString().trim().length() == 0 || "null".equals(value.toString().trim());
    }

    /** 数值为 0（空值也算） */
    public static boolean isZero(Object value) {
        // Non-numeric text such as "abc" also counts as zero, since toDecimal turns it into 0.
        return isNull(value) || BigDecimalUtils.toDecimal(value).signum() == 0;
    }

    public static boolean isZeroText(Object value) { return isZero(value); }

    /** 空、"--" 或 0 */
    public static boolean isEmptyAmount(Object value) {
        return isZero(value) || "--".equals(value.toString().trim());
    }

    /** 非空且不为 0 的数字 */
    public static boolean isValidAmount(Object value) {
        if (isNull(value)) {
            return false;
        }
        try {
            // Unlike isZero, text that is not a number gives false here; "1,000" is valid because
            // the commas are removed.
            return new BigDecimal(value.toString().trim().replace(",", "")).signum() != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String format(Object value) { return BigDecimalUtils.format(value); }

    public static BigDecimal multiply(Object a, Object b) { return BigDecimalUtils.mul(a, b); }

    /** 折后费率：费率（%）乘折扣，化为小数 */
    public static BigDecimal calcRate(Object value, Object discount) {
        // Treats value as a percent: 1.5 times 0.8 is 1.20, and dividing by 100 at ten decimal
        // places gives 0.0120000000.
        return BigDecimalUtils.div(BigDecimalUtils.mul(value, discount), 100);
    }
}
