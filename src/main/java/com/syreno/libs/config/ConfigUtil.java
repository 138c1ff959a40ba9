/*
 * Returns the locally saved page URL for a type through UrlConfig.getUrl.
 */
package com.syreno.libs.config;

/**
 * 服务端下发的页面地址（见 UrlConfig）
 */
public class ConfigUtil {

    public static String getConfigUrl(String type) {
        return UrlConfig.getUrl(type);
    }
}
