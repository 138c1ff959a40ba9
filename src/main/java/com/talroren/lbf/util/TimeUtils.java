/*
 * The three path methods all return CommonUtils.getStoragePath for the application instance.
 */
package com.talroren.lbf.util;

import com.talroren.lbf.application.ZApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件保存目录与时间串。
 */
public class TimeUtils {

    /** 可写的存储根目录 */
    public static String getStorageDir() { return CommonUtils.getStoragePath(ZApplication.getInstance2()); }
    public static String getSavePath() { return getStorageDir(); }
    public static String getBasePath() { return getStorageDir(); }

    public static String currentTimeString() {
        // A fresh SimpleDateFormat per call avoids sharing a formatter that is not thread-safe.
        // The output is 14 digits, year through second, in the default time zone.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
