/*
 * Opens EmptyBrowserActivity on an address nested inside another URI. The payload's "url" field is
 * parsed, and that URI's own "url" query parameter becomes the uri_browser extra.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.EmptyBrowserActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class WebBrowser extends JSNative {
    public WebBrowser(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        UriInfo info = UriParser.parse(JsonUtils.getString(jsonData, "url"));
        // The outer URI only wraps the target. Only its inner url parameter reaches the browser,
        // so the outer path and any other parameters are dropped.
        String url = info.getParameter().get("url");
        Bundle bundle = new Bundle();
        bundle.putString("uri_browser", CommonUtils.asString((Object) url));
        jsCallNative.startActivity2(EmptyBrowserActivity.class.getName(), bundle);
    }
}
