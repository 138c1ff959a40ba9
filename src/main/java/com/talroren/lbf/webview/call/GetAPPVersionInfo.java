/*
 * Answers the page's version query. It builds a GetAPPVersion response and fills in a fixed
 * version string. It then serializes the response to JSON and sends it back through
 * webView.evaluateJs.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.bean.js.GetAPPVersion;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 获取版本信息
 */
public class GetAPPVersionInfo extends com.talroren.lbf.webview.JSNative {
    public GetAPPVersionInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        GetAPPVersion json = new GetAPPVersion("common.app.version.get.resp", "common.app.version.get.resp");
        // The version is a literal rather than a value read from the installed package, so it
        // changes only when this line changes.
        json.setVersion("4.8.4");
        String jsonStr = JsonUtils.toJson(json);
        webView.evaluateJs(jsonStr);
    }
}
