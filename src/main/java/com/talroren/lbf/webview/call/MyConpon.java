/*
 * Opens equity.MyEquityActivity with no extras through the host's startActivity2. The page params
 * are not read.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 我的券
 */

public class MyConpon extends JSNative {

    public MyConpon(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2("equity.MyEquityActivity", null);
    }
}
