/*
 * Turns a null Double into 0 so callers can do plain arithmetic.
 */
package com.talroren.baselbf.math;

/**
 * 数值：null 视为 0
 */
public class DoubleUtils {

    public static double orZero(Double value) {
        return value == null ? 0d : value;
    }
}
