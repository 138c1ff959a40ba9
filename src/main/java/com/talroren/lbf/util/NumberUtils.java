/*
 * Number helpers for display and charts. Parsing delegates to CommonUtils, and comparing treats
 * null as zero. Formatting uses BigDecimal, DecimalFormat and a Paint text measurement, and
 * maxLabelValue builds on format.
 */
package com.talroren.lbf.util;

import android.graphics.Paint;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数值解析、比较与格式化。
 */
public class NumberUtils {

    public static Double toDouble(Object value) { return CommonUtils.toDouble(value); }

    public static double parseDouble(Object value) {
        Double d = CommonUtils.toDouble(value);
        return d == null ? 0d : d;
    }

    public static int parseInt(Object value) { return CommonUtils.toInt(value); }
    public static int parseIntOrZero(Object value) { return CommonUtils.toIntOrDefault(value, 0); }

    public static int compare(Double a, Double b) {
        // Nulls compare as 0, so compare(null, 0.0) returns 0.
        return Double.compare(a == null ? 0d : a, b == null ? 0d : b);
    }

    /** a × b 的数值文本 */
    public static String multiply(Object a, Object b) {
        try {
            // Example: "2.50" × "4" is 10.000, which stripTrailingZeros turns into 1E+1 and
            // toPlainString into "10". Text that BigDecimal cannot parse, on either side, gives
            // "0".
            return new BigDecimal(CommonUtils.toTrimmedString(a)).multiply(new BigDecimal(CommonUtils.toTrimmedString(b)))
                    .stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /** 净值：四位小数 */
    public static String format(double value) { return new DecimalFormat("0.0000").format(value); }

    public static String formatNav(Object value) { return CommonUtils.formatFourDecimals(CommonUtils.toTrimmedString(value)); }

    /** 千分位、两位小数 */
    public static String formatAmount(BigDecimal value) {
        // Null prints "0.00", and 1234567.891 prints "1,234,567.89". Separators follow the default
        // locale's symbols.
        return new DecimalFormat("#,##0.00").format(value == null ? BigDecimal.ZERO : value);
    }

    /** 两个刻度值中较长的标签 */
    public static String maxLabelValue(float max, float min) {
        String a = format(max);
        String b = format(min);
        // Both values go through the four-decimal format, and ties keep max's text. For example,
        // 1234.5 and -0.5 give "1234.5000" (9 characters against 7).
        return a.length() >= b.length() ? a : b;
    }

    /** 左侧留白：至少能放下 label（字号 textSize） */
    public static int labelPadding(String label, int padding, int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // The measured width is rounded up, and textSize is added as a margin. For example, width
        // 47.2 with textSize 30 gives 48 + 30 = 78, which beats a padding of 60.
        return Math.max(padding, (int) Math.ceil(paint.measureText(label)) + textSize);
    }
}
