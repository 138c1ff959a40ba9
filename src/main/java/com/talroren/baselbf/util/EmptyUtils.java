/*
 * Forwards each empty check to CheckUtils, so the text "null" and empty collections count as empty
 * here too.
 */
package com.talroren.baselbf.util;

import java.util.Collection;

/**
 * 判空
 */
public class EmptyUtils {

    public static boolean isNull(Object value) {
        return CheckUtils.isNull(value);
    }

    public static boolean isEmpty(Object value) {
        return CheckUtils.isEmpty(value);
    }

    public static boolean isBlank(Object value) {
        return CheckUtils.isBlank(value);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return CheckUtils.isEmptyList(list);
    }

    /** null 转为 "" */
    public static String toNonNull(Object value) {
        // Besides null, blank text, the text "null" and empty collections also become "", and
        // other values are trimmed.
        return CheckUtils.safeString(value);
    }
}
