/*
 * Returns the saved page URL for any type through UrlConfig.getUrl; type "1" gives the risk-test
 * page.
 */
package com.syreno.libs.risk;

import com.syreno.libs.config.UrlConfig;

/**
 * 风险测评页面地址（见 UrlConfig）
 */
public class RiskTestUtils {

    public static String getUrl(String type) {
        return UrlConfig.getUrl(type);
    }
}
