/*
 * Lazily creates one process-wide AppPreferences instance; getInstance is synchronized so
 * concurrent first calls still build only one. The Context from the first call is the one kept,
 * and contexts passed later are ignored. from and get are plain aliases of getInstance.
 */
package com.talroren.lbf.util;

import android.content.Context;

import com.talroren.lbf.preferences.AppPreferences;

/**
 * 页面共用的本地缓存，与 ZApplication.getPreferenceHelper() 是同一份存储。
 */
public class CacheManager extends AppPreferences {

    private static CacheManager instance;

    private CacheManager(Context context) {
        super(context);
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    public static CacheManager from(Context context) {
        return getInstance(context);
    }

    public static CacheManager get(Context context) {
        return getInstance(context);
    }
}
