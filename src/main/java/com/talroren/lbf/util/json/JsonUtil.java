/*
 * Helpers for the web bridge, all delegating to JsonUtils except decodeParams.
 */
package com.talroren.lbf.util.json;

import com.talroren.lbf.bean.webview.GwReqrulBwBean;

import java.net.URLDecoder;
import java.util.List;

/**
 * 网页桥接用的 JSON：页面传来的参数（URL 编码的 JSON）与回给页面的响应
 */
public class JsonUtil {

    /** 页面传来的参数解码；解码失败时原样返回 */
    public static String decodeParams(String data) {
        try {
            // Decodes with UTF-8 form-encoding rules, so "+" also becomes a space, and null gives
            // "". A malformed escape, such as a lone "%", is caught and the raw text is returned.
            return data == null ? "" : URLDecoder.decode(data, "UTF-8");
        } catch (Exception e) {
            return data;
        }
    }

    public static String getParam(String json, String key) {
        // Returns "" when the key is absent or the text is not a JSON object, following
        // JsonUtils.getString.
        return JsonUtils.getString(json, key);
    }

    /** 回给页面的响应 */
    public static String toResponseJson(Object bean) {
        return JsonUtils.toJson(bean);
    }

    public static String toJson(Object bean) {
        return JsonUtils.toJson(bean);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }

    /** 网关请求规则白名单 */
    public static List<GwReqrulBwBean> parseList(String json) {
        return JsonUtils.parseList(json);
    }
}
