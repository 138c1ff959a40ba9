/*
 * Null-tolerant string joining and unit suffixing, with no other dependencies.
 */
package com.talroren.lbf.util;

/**
 * 文字拼接（null 视为空串）
 */
public class TextUtils2 {

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Example: concat("a", null, "b") returns "ab".
            sb.append(part == null ? "" : part);
        }
        return sb.toString();
    }

    /** 数值后加单位；数值为空时返回 "" */
    public static String appendUnit(String value, String unit) {
        // Only blankness is checked, and the value is not trimmed, so " 5" with "%" gives " 5%".
        return value == null || value.trim().length() == 0 ? "" : value + unit;
    }
}
