/*
 * Answers a version query from the web page by sending the device's Android release string back as
 * JSON. The incoming params are never read.
 */
package com.talroren.lbf.webview.call;

import android.os.Build;

import com.talroren.lbf.bean.js.GetOSVersion;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 获取系统版本
 */
public class GetOSVersionInfo extends JSNative {

    public GetOSVersionInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        // The same tag string fills both constructor arguments. setVersion then adds
        // Build.VERSION.RELEASE, such as "13", before the bean is serialized and evaluated in the
        // page.
        final GetOSVersion bean = new GetOSVersion("get.device.version.resp", "get.device.version.resp");
        bean.setVersion(Build.VERSION.RELEASE);
        webView.evaluateJs(JsonUtils.toJson(bean));
    }
}
