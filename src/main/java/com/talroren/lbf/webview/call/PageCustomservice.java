/*
 * Handles this bridge call only by asking the host to hide its right button. No activity starts
 * and the params are ignored.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 启动客服中心界面
 */
public class PageCustomservice extends JSNative {

    public PageCustomservice(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.hideRightButton();
    }
}
