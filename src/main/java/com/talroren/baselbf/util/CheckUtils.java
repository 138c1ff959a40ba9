/*
 * Central empty check with its string and number conversions; the many one-line methods are
 * aliases of isEmpty, isListEmpty or safeString and share their rules.
 */
package com.talroren.baselbf.util;

import android.content.res.Resources;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * 空值检查与字符串兜底。
 */
public class CheckUtils {

    /** null、空白或 "null" 字符串 */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        // Collections and maps are judged by size alone; any other object, arrays included, is
        // judged by its trimmed toString, so " null " counts as empty.
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        String text = value.toString().trim();
        return text.length() == 0 || "null".equals(text);
    }

    public static boolean isNotEmpty(Object value) { return !isEmpty(value); }
    public static boolean isBlank(Object value) { return isEmpty(value); }
    public static boolean isNullOrEmpty(Object value) { return isEmpty(value); }
    public static boolean isEmptyString(Object value) { return isEmpty(value); }
    public static boolean isStringEmpty(Object value) { return isEmpty(value); }
    public static boolean isEmptyObject(Object value) { return isEmpty(value); }
    public static boolean isListEmpty(Collection<?> list) { return list == null || list.isEmpty(); }
    public static boolean isEmptyList(Collection<?> list) { return isListEmpty(list); }

    public static boolean isNull(Object value) { return value == null; }
    public static boolean isObjectNull(Object value) { return value == null; }

    /** 去首尾空白的字符串，空值为 "" */
    public static String safeString(Object value) {
        // Empty input of any kind, including the text "null" or an empty list, becomes ""; other
        // values are trimmed.
        return isEmpty(value) ? "" : value.toString().trim();
    }

    public static String nullToEmpty(Object value) { return safeString(value); }
    public static String checkNull(Object value) { return safeString(value); }
    public static String nvl(Object value) { return safeString(value); }
    public static String normalize(Object value) { return safeString(value); }
    public static String normalizeCode(Object value) { return safeString(value); }
    public static String channelCode(Object value) { return safeString(value); }
    public static String toDisplayText(Object value) { return safeString(value); }

    /** 金额文本（可带千分位）转为数值，不是数字时为 0 */
    public static BigDecimal parseAmount(Object value) {
        try {
            // Commas are removed before parsing, so "1,234.50" gives 1234.50; empty or non-numeric
            // text makes the constructor throw, which yields 0.
            return new BigDecimal(safeString(value).replace(",", ""));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static int dp2px(float dp) {
        // Uses the system display density and adds 0.5 before truncating, so 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
