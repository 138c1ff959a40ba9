/*
 * Static helpers that pass each call straight to DoubleUtils and add no logic of their own.
 */
package com.talroren.widgets.leadpictureselect.lib.utils;

/**
 * 金额的运算与格式化（同DoubleUtils）
 */
public class NumberFormatUtils {

    public static String format(Object value) {
        return DoubleUtils.format(value);
    }

    /**
     * Makes the same call as round below, so both give equal results for equal arguments.
     */
    public static double toDouble(Object value, int scale) {
        return DoubleUtils.round(value, scale);
    }

    public static double round(Object value, int scale) {
        return DoubleUtils.round(value, scale);
    }
}
