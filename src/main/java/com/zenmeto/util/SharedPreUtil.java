/*
 * String get and set on one private preferences file named by NAME.
 */
package com.zenmeto.util;

import android.content.Context;

/**
 * 模块自己的偏好存储
 */
public class SharedPreUtil {
    private static final String NAME = "meix_prefs";

    public static String getPrefString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply writes asynchronously; the new value is visible in memory at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
