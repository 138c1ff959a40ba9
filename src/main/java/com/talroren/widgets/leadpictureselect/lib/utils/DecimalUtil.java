/*
 * Thin forwarders to DoubleUtils. round and parseRound are identical; multiply and divide round
 * the result to scale places, and a zero divisor gives 0.
 */
package com.talroren.widgets.leadpictureselect.lib.utils;

/**
 * 金额、份额的运算与格式化（同DoubleUtils）
 */
public class DecimalUtil {

    public static String format(Object value) {
        return DoubleUtils.format(value);
    }

    public static double round(Object value, int scale) {
        return DoubleUtils.round(value, scale);
    }

    public static double parseRound(Object value, int scale) {
        return DoubleUtils.round(value, scale);
    }

    public static double multiply(Object a, Object b, int scale) {
        return DoubleUtils.mul(a, b, scale);
    }

    public static double divide(Object a, Object b, int scale) {
        return DoubleUtils.div(a, b, scale);
    }
}
