/*
 * Parses and formats dates with SimpleDateFormat patterns in the device's default locale and time
 * zone; parseDate is the variant that turns bad input into null.
 */
package com.talroren.baselbf.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期解析与格式化
 */
public class DateUtils {

    /** 接口返回的日期 */
    public static final String SOURCE_PATTERN = "yyyy-MM-dd";
    /** 页面显示的日期 */
    public static final String DISPLAY_PATTERN = "MM月dd日";
    /** 接口返回的时间 */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormat = "yyyy-MM-dd";

    public static Date parse(String pattern, String text) throws ParseException {
        // A new formatter is made on each call, since SimpleDateFormat keeps mutable state and
        // cannot be shared across threads.
        return new SimpleDateFormat(pattern).parse(text);
    }

    /** 解析失败或为空时返回 null */
    public static Date parseDate(String pattern, String text) {
        try {
            // Parsing reads from the start of text, so text that follows a matching date is
            // ignored rather than failing.
            return text == null ? null : parse(pattern, text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** 当前日期按 pattern 格式化 */
    public static String formatDate(String pattern) {
        return format(pattern, new Date());
    }

    public static Date currentDate() {
        return new Date();
    }
}
