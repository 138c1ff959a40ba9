/*
 * Pulls url, title and shareId out of the query string of the page-supplied url, then opens the
 * common webview screen with them, marked live with "Y".
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class H5External extends JSNative {

    public H5External(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        Map<String, String> map = new HashMap<>();
        try {
            URI uri = new URI(urlParam);

            // URI.getQuery returns the percent-decoded query, so the split on & and = works on
            // decoded text. A pair such as a=b=c keeps only b, a bare key or "k=" is dropped, and
            // a repeated key keeps its last value.
            String query = uri.getQuery();
            if (query != null) {
                String[] params1 = query.split("&");
                for (String param : params1) {
                    String[] p = param.split("=");
                    if (p.length > 1) {
                        map.put(p[0], p[1]);
                    }
                }
            }
        } catch (URISyntaxException ex) {
        }

        // If the url is malformed, the exception leaves the map empty, so every bundle value below
        // comes from a null lookup.
        Bundle bundle = new Bundle();
        // The url value is decoded a second time here, after getQuery has already decoded it once.
        bundle.putString("url", URLDecoder.decode(CommonUtils.toSafeString(map.get("url"))));
        bundle.putString("title", CommonUtils.toSafeString(map.get("title")));
        bundle.putString("share_id", CommonUtils.toSafeString(map.get("shareId")));
        bundle.putString("is_live", "Y");
        jsCallNative.startActivity2("webview.WebviewCommonActivity", bundle);
    }
}
