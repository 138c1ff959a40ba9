/*
 * Small date helpers built on Calendar and Date in the default time zone. They give the current
 * year, month and day, shift dates by whole days, format as "yyyy-MM-dd HH:mm", and count days
 * between a "yyyy年MM月dd日" string and now.
 */
package com.framework.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UtilTime {

    public static int getYear() {
        Calendar a = Calendar.getInstance();
        int year = a.get(Calendar.YEAR);
        return year;
    }

    public static int getMonth() {
        Calendar a = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so January returns 0 and December returns 11.
        int month = a.get(Calendar.MONTH);
        return month;
    }

    //获取当前几号
    public static int getDay() {
        Calendar a = Calendar.getInstance();
        int date = a.get(Calendar.DATE);
        return date;
    }

    //获取当前日期
    public static Date getDate() {
        Date now = new Date();
        return now;
    }

    public static Calendar getDateAfter(Date date, int next) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar.add rolls over month and year boundaries; January 30 plus 3 gives February 2 in
        // a non-leap year, and a negative next moves back.
        cd.add(Calendar.DATE, next);// 增加 next 天
        return cd;
    }

    //日期转文字
    public static String getStrDate(Date date) {
        // The quoted literals keep the '-', ' ' and ':' as text; HH is the 24-hour clock, so five
        // past two in the afternoon prints as 14:05.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy'-'MM'-'dd' 'HH':'mm");

        return sdf.format(date);
    }

    //日期转文字
    public static String getStrDate(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy'-'MM'-'dd' 'HH':'mm");

        return sdf.format(calendar.getTime());
    }

    // 日期相减
    public static int getTimeUp(String endTime) {
        int days = 0;
        try {
            try {
                // The end date is parsed at midnight and subtracted from now, so a past date gives
                // a positive count and a future date a negative one. Integer division truncates
                // toward zero: 36 hours gives 1 and -12 hours gives 0. An unparsable string leaves
                // 0.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy'年'MM'月'dd'日'");

                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(sdf.parse(endTime));// 第一个时间

                Calendar cal2 = Calendar.getInstance();
                long msl = cal2.getTimeInMillis() - cal1.getTimeInMillis();//毫秒数

                Long l = new Long(msl / (1000 * 60 * 60 * 24));//天数
                days = l.intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }
        return days;
    }

    /**
     * 日期变换
     **/
    public synchronized static String getOtherDate(String sDate, int iInterval) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date fromDate = new Date();
        try {
            // If sDate does not parse, fromDate keeps the current time, so the shift starts from
            // today.
            fromDate = formatter.parse(sDate);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        int iDay = fromDate.getDate();

        iDay = iDay + iInterval;

        // setDate accepts out-of-range days and rolls into other months: adding 5 to the 28th of a
        // 30-day month gives the 3rd of the next month, and a negative interval moves back the
        // same way.
        fromDate.setDate(iDay);
        String dateafter = formatter.format(fromDate);

        return dateafter;

    }


}
