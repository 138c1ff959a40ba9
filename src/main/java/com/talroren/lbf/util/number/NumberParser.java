/*
 * Reads a float from display text; null or malformed text is caught and gives 0, and '+12.5%'
 * gives 12.5.
 */
package com.talroren.lbf.util.number;

/**
 * 数字解析
 */
public class NumberParser {

    /** 去掉 "%"、"+" 后解析；不能解析时为 0 */
    public static float toFloatValue(String text) {
        try {
            return Float.parseFloat(text.trim().replace("%", "").replace("+", ""));
        } catch (Exception e) {
            return 0f;
        }
    }
}
