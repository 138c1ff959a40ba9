/*
 * Switches the host to the tab at index 4 instead of starting an activity. The params are ignored.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 跳转到我的主页
 */
public class MyMain extends JSNative {

    public MyMain(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.selectTab(4);
    }
}
