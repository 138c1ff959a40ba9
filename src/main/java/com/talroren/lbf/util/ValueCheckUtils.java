/*
 * Zero tests for text and Double values.
 */
package com.talroren.lbf.util;

import java.math.BigDecimal;

/**
 * 数值是否为零
 */
public class ValueCheckUtils {

    /** 文字按数值为 0（空或不是数字也算 0） */
    public static boolean isZero(String text) {
        try {
            // Commas are removed first, so "0,000.00" is zero and "1,000" is not. Null or
            // unparseable text throws inside the try and is counted as zero.
            return new BigDecimal(text.trim().replace(",", "")).signum() == 0;
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isNullOrZero(Double value) {
        return value == null || value == 0d;
    }
}
