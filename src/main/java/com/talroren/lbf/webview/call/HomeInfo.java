/*
 * Handles this bridge call by setting the host's left button style to the fixed value 0. The
 * params are ignored.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class HomeInfo extends JSNative {

    public HomeInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.setLeftButtonStyle(0);
    }
}
