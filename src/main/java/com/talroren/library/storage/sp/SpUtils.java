/*
 * Same storage as AnalyticsUtil under another name: string and boolean reads and writes forward
 * directly, getString and getValue with one key make the same call, and the three-argument
 * getString swaps an empty stored value for defValue.
 */
package com.talroren.library.storage.sp;

import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 键值存储，与 AnalyticsUtil 同一份。
 */
public class SpUtils {

    public static String getString(String key) { return AnalyticsUtil.getString(key); }
    public static String getString(String file, String key, String defValue) {
        String value = AnalyticsUtil.getString(file, key);
        // Only a zero-length value yields defValue; a value of spaces is returned as it is.
        return value.length() == 0 ? defValue : value;
    }
    public static String getValue(String key) { return AnalyticsUtil.getString(key); }
    public static void putString(String key, String value) { AnalyticsUtil.putString(key, value); }
    public static void putBoolean(String file, String key, boolean value) { AnalyticsUtil.putBoolean(file, key, value); }
    public static boolean getBoolean(String file, String key) { return AnalyticsUtil.getBoolean(file, key); }
}
