/*
 * Keeps the boolean read from AnalyticsUtil under one key, so the setting is fetched only once.
 * clearCache empties it, and the next isEnabled call reads it again.
 * H5ResourceInterceptor.isAssetEnabled returns this value.
 */
package com.talroren.lbf.webview.switchcache;

import com.talroren.lbf.util.analytics.AnalyticsUtil;

import java.util.HashMap;

/**
 * 缓存开关
 *
 */
public class SwitchCache {
    private static HashMap<String, Boolean> cache = new HashMap<String, Boolean>();

    public static void clearCache() {
        //缓存清理
        cache.clear();
    }

    public static boolean isEnabled() {
        if (!cache.containsKey("")) {
            boolean flg = AnalyticsUtil.getBoolean("", "");
            cache.put("", flg);
        }
        return cache.get("");
    }
}
