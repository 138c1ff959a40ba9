/*
 * Date string helpers built on SimpleDateFormat: current date text, conversion between two
 * patterns, and the day difference between yyyyMMdd strings.
 */
package com.talroren.baselbf.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具：当前日期、格式互转、相差天数
 */
public class MyTimeUtil {

    public static final String yyyy_MM_dd = "yyyy-MM-dd";
    public static final String yyyyMMdd = "yyyyMMdd";

    public static String getNowTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** 把 from 格式的 date 转为 to 格式；解析失败时原样返回 */
    public static String dateStrChange(String from, String date, String to) {
        // A null date or pattern raises NullPointerException, which is caught, so the input comes
        // back unchanged.
        try {
            return new SimpleDateFormat(to).format(new SimpleDateFormat(from).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** end 比 start 晚几天（yyyyMMdd）；无法解析时为 0 */
    public static long diffDays(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(yyyyMMdd);
            // UTC has no daylight-saving shifts, so every day is exactly 24 hours and toDays,
            // which truncates, counts whole days; an end one day before the start gives -1.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            return TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
