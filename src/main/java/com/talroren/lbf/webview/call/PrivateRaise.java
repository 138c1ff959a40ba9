/*
 * Opens WealthActivity by its class name with no extras. Nothing from the page's params is read,
 * so each call lands on the same screen.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.wealth.WealthActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 打开私募列表
 */
public class PrivateRaise extends JSNative {

    public PrivateRaise(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(WealthActivity.class.getName(), null);
    }
}
