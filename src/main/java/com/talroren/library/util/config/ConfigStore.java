/*
 * Both methods return AnalyticsUtil.getConfigUrl for the key, so getString and getValue always
 * agree.
 */
package com.talroren.library.util.config;

import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 服务端下发并保存的配置。
 */
public class ConfigStore {

    public static String getString(String key) { return AnalyticsUtil.getConfigUrl(key); }
    public static String getValue(String key) { return AnalyticsUtil.getConfigUrl(key); }
}
