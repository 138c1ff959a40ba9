/*
 * Parses and formats dates with a new SimpleDateFormat on each call, so no formatter instance is
 * shared between threads.
 */
package com.talroren.lbf.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期解析与格式化（解析失败为 null，格式化 null 为 ""）
 */
public class DateUtils {

    public static Date parseDate(String text, String pattern) {
        try {
            // Any failure, including a null text or pattern, returns null; parsing is lenient by
            // default.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }
}
