/*
 * Title text and empty checks, forwarding to CheckUtils.
 */
package com.talroren.baselbf.util;

/**
 * 标题文字与判空
 */
public class TitleHelper {

    public static boolean isEmpty(Object value) {
        return CheckUtils.isEmpty(value);
    }

    public static boolean isNull(Object value) {
        return CheckUtils.isNull(value);
    }

    /** 去掉首尾空白后的标题 */
    public static String formatTitle(String title) {
        // The text "null", like null or blank text, gives an empty title.
        return CheckUtils.safeString(title).trim();
    }
}
