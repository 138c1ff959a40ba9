/*
 * Reads a server switch by key: only the exact text "0" turns it off, and null or any other value
 * counts as on.
 */
package com.talroren.baselbf.config;

import android.content.Context;

import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 服务端下发的开关：配置值为"0"表示关闭
 */
public class SwitchConfig {

    public static boolean isEnabled(Context context, String key) {
        return !"0".equals(AnalyticsUtil.getString(key));
    }
}
