/*
 * Returns the saved H5 page URL for a type, using the same lookup as UrlConfig.getUrl.
 */
package com.syreno.libs.config;

/**
 * 服务端下发的 H5 页面地址（见 UrlConfig）
 */
public class UrlProvider {

    public static String getH5Url(String type) {
        return UrlConfig.getUrl(type);
    }
}
