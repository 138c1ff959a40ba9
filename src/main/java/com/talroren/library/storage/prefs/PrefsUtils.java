/*
 * Forwards to AnalyticsUtil. The three-argument getString returns defaultValue whenever
 * CommonUtils.isEmpty reports the stored value empty; the one-key read and the boolean calls pass
 * straight through.
 */
package com.talroren.library.storage.prefs;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 键值存储，与 AnalyticsUtil 同一份。
 */
public class PrefsUtils {

    public static String getValue(String key) { return AnalyticsUtil.getString(key); }

    public static String getString(String file, String key, String defaultValue) {
        String value = AnalyticsUtil.getString(file, key);
        return CommonUtils.isEmpty(value) ? defaultValue : value;
    }

    public static void putBoolean(String file, String key, boolean value) { AnalyticsUtil.putBoolean(file, key, value); }
    public static boolean getBoolean(String file, String key) { return AnalyticsUtil.getBoolean(file, key); }
}
