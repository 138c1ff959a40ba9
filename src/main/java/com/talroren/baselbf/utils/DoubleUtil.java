/*
 * Treats a null Double or any zero, including -0.0, as empty.
 */
package com.talroren.baselbf.utils;

/**
 * 数值判空：null 或 0 视为空
 */
public class DoubleUtil {

    public static boolean isEmpty(Double value) {
        return value == null || value == 0d;
    }
}
