/*
 * Converts loose inputs to BigDecimal through toDecimal and builds arithmetic, rounding and
 * formatting on top of it; the many one-line methods are aliases that share those rules.
 */
package com.talroren.baselbf.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额运算：参数可为 BigDecimal、数字或数字文本（可带千分位），不是数字时按 0 计。
 */
public class BigDecimalUtils {

    /** 除法保留的小数位 */
    private static final int DIVIDE_SCALE = 10;

    public static BigDecimal toDecimal(Object value) {
        if (value instanceof BigDecimal) {
            // A BigDecimal argument is returned as the same instance, unconverted.
            return (BigDecimal) value;
        }
        if (value == null) {
            return BigDecimal.ZERO;
        }
        try {
            // Other values go through toString, so a Double keeps its short decimal text and
            // "1,234.5" becomes 1234.5; text that fails to parse yields 0.
            return new BigDecimal(value.toString().trim().replace(",", ""));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static BigDecimal getForDouble(Object value) { return toDecimal(value); }
    public static BigDecimal getForString(Object value) { return toDecimal(value); }
    public static BigDecimal fromDouble(Object value) { return toDecimal(value); }
    public static BigDecimal fromString(Object value) { return toDecimal(value); }
    public static BigDecimal toBigDecimal(Object value) { return toDecimal(value); }
    public static BigDecimal valueOf(Object value) { return toDecimal(value); }
    public static BigDecimal parseDecimal(Object value) { return toDecimal(value); }
    public static BigDecimal parse(Object value) { return toDecimal(value); }

    public static Double toDouble(Object value) { return toDecimal(value).doubleValue(); }

    public static BigDecimal add(Object a, Object b) { return toDecimal(a).add(toDecimal(b)); }

    public static BigDecimal sub(Object a, Object b) { return toDecimal(a).subtract(toDecimal(b)); }
    public static BigDecimal subtract(Object a, Object b) { return sub(a, b); }
    public static BigDecimal subtractText(Object a, Object b) { return sub(a, b); }

    public static BigDecimal mul(Object a, Object b) { return toDecimal(a).multiply(toDecimal(b)); }
    public static BigDecimal multiply(Object a, Object b) { return mul(a, b); }

    /** 除数为 0 时得 0 */
    public static BigDecimal div(Object a, Object b) {
        BigDecimal divisor = toDecimal(b);
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // Keeps ten decimal places, rounding half up, so 1 divided by 3 gives 0.3333333333; a zero
        // or non-numeric divisor returns 0 above instead of throwing.
        return toDecimal(a).divide(divisor, DIVIDE_SCALE, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal divide(Object a, Object b) { return div(a, b); }

    /** -1、0、1 */
    public static int compare(Object a, Object b) { return toDecimal(a).compareTo(toDecimal(b)); }
    /**
     * Like compare, this goes by compareTo, which ignores scale, so 1.0 and 1.00 give 0.
     */
    public static int compareDecimal(Object a, Object b) { return compare(a, b); }
    public static int compareText(Object a, Object b) { return compare(a, b); }
    public static int compareStr(Object a, Object b) { return compare(a, b); }

    /** 两位小数，四舍五入 */
    public static BigDecimal round(Object value) { return toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP); }
    /**
     * Rounds half up at two places, as round does, so 2.345 becomes 2.35.
     */
    public static BigDecimal scale(Object value) { return round(value); }

    /** 两位小数文本 */
    public static String format(Object value) { return new DecimalFormat("0.00").format(round(value)); }
    /**
     * The value is rounded before DecimalFormat sees it, so format only pads to two places, with 5
     * becoming "5.00"; the separators follow the default locale.
     */
    public static String formatRate(Object value) { return format(value); }
    public static String formatStr(Object value) { return format(value); }
    public static String formatDouble(Object value) { return format(value); }
    public static String formatDecimal(Object value) { return format(value); }
    public static String formatValue(Object value) { return format(value); }
    public static String toAmountString(Object value) { return format(value); }

    /** 千分位金额，两位小数 */
    public static String formatMoney(Object value) { return new DecimalFormat("#,##0.00").format(round(value)); }
    /**
     * With grouping, 1234567.891 rounds to 1234567.89 and prints as "1,234,567.89" in a
     * comma-grouping locale, text that toDecimal can read back because it drops commas.
     */
    public static String formatAmount(Object value) { return formatMoney(value); }

    /**
     * Trailing zeros are dropped without exponent notation, so 1.500 gives "1.5" and 100 stays
     * "100".
     */
    public static String toPlainString(Object value) { return toDecimal(value).stripTrailingZeros().toPlainString(); }
}
