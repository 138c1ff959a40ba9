/*
 * Forwards string key-value reads and writes to AnalyticsUtil, so values written here are the same
 * ones AnalyticsUtil reads.
 */
package com.talroren.lbf.util.prefs;

import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 字符串键值存储（与 AnalyticsUtil 同一份；file 为空时用默认文件）。
 */
public class PreferenceStore {

    public static String get(String key) { return AnalyticsUtil.getString(key); }
    public static void put(String key, String value) { AnalyticsUtil.putString(key, value); }
    /**
     * Booleans are stored as the text 'true' or 'false' through String.valueOf and must be read
     * back with getString.
     */
    public static void put(String file, String key, boolean value) { AnalyticsUtil.putString(file, key, String.valueOf(value)); }
    public static void putString(String file, String key, String value) { AnalyticsUtil.putString(file, key, value); }
    public static String getString(String file, String key) { return AnalyticsUtil.getString(file, key); }
    public static void remove(String file, String key) { AnalyticsUtil.remove(file, key); }
}
