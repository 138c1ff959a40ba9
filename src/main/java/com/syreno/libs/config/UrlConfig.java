/*
 * Looks up server-issued page URLs that were saved locally under keys prefixed with config_url_.
 */
package com.syreno.libs.config;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 服务端下发并保存在本地的页面地址；type "1" 为风险测评。未保存时为 ""
 */
public class UrlConfig {

    public static final String TYPE_RISK_TEST = "1";

    public static String getUrl(String type) {
        // Type "1" reads key config_url_1 and the result is trimmed. A null type becomes the key
        // config_url_null.
        return CommonUtils.toTrimmedString(AnalyticsUtil.getConfigUrl("config_url_" + type));
    }

    public static String getRiskTestUrl() {
        return getUrl(TYPE_RISK_TEST);
    }
}
