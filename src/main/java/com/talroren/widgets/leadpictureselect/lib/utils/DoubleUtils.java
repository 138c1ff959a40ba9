/*
 * Does decimal arithmetic on loosely typed inputs by converting every argument to BigDecimal
 * through big, operating there, and rounding half-up to the requested scale before returning a
 * double or text. Conversion treats null, blank and malformed text as zero. The many
 * similar-looking methods are aliases of getDouble, round, mul and format.
 */
package com.talroren.widgets.leadpictureselect.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额、份额的数字运算与格式化。参数可以是数字或数字字符串（可带千分位逗号），空值按0处理。
 */
public class DoubleUtils {

    private static BigDecimal big(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            // Going through toString keeps a double such as 0.1 as 0.1 instead of its exact binary
            // expansion.
            return new BigDecimal(value.toString());
        }
        // Thousands separators are stripped first, so "1,234.50" becomes 1234.50; text that still
        // fails to parse counts as zero.
        String text = value.toString().replace(",", "").trim();
        if (text.length() == 0) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    // ---- 取值 ----

    public static double getDouble(Object value) {
        return big(value).doubleValue();
    }

    public static double parse(Object value) {
        return getDouble(value);
    }

    public static double parseDouble(Object value) {
        return getDouble(value);
    }

    public static double toDouble(Object value, int scale) {
        return round(value, scale);
    }

    public static double parse(Object value, int scale) {
        return round(value, scale);
    }

    public static double doubleForStr(Object value, int scale) {
        return round(value, scale);
    }

    public static double scale(Object value, int scale) {
        return round(value, scale);
    }

    /**
     * 四舍五入到scale位小数
     */
    public static double round(Object value, int scale) {
        // HALF_UP rounds ties away from zero: 2.345 at scale 2 gives 2.35, and -2.345 gives -2.35.
        return big(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入到scale位小数后的文字
     */
    public static String parseScale(Object value, int scale) {
        // toPlainString keeps trailing zeros and avoids exponent notation, so 1.5 at scale 2
        // becomes "1.50".
        return big(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double orZero(Object value) {
        return getDouble(value);
    }

    // ---- 运算（结果四舍五入到scale位） ----

    public static double add(Object a, Object b, int scale) {
        return big(a).add(big(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double sub(Object a, Object b, int scale) {
        return big(a).subtract(big(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double mul(Object a, Object b, int scale) {
        return big(a).multiply(big(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double multiply(Object a, Object b, int scale) {
        return mul(a, b, scale);
    }

    public static double multiplyScaled(Object a, Object b, int scale) {
        return mul(a, b, scale);
    }

    /**
     * 除数为0时结果为0
     */
    public static double div(Object a, Object b, int scale) {
        BigDecimal divisor = big(b);
        // signum is used because equals would treat 0 and 0.00 as different.
        if (divisor.signum() == 0) {
            return 0;
        }
        // Passing the scale to divide stops non-terminating quotients from throwing; 1 divided by
        // 3 at scale 2 gives 0.33.
        return big(a).divide(divisor, scale, RoundingMode.HALF_UP).doubleValue();
    }

    // ---- 格式化：千分位、两位小数 ----

    public static String format(Object value) {
        // Unlike round, DecimalFormat uses its default HALF_EVEN rounding, so 2.345 formats as
        // "2.34"; 1234.5 formats as "1,234.50", with separators taken from the default locale.
        return new DecimalFormat("#,##0.00").format(big(value));
    }

    public static String formatNumber(Object value) {
        return format(value);
    }

    public static String formatAmount(Object value) {
        return format(value);
    }
}
