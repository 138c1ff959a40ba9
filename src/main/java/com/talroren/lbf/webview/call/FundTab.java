/*
 * Switches the app to tab index 1 at the page's request, without starting a new activity or
 * reading the parameters.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 进入基金tab页
 */
public class FundTab extends JSNative {
    public FundTab(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        jsCallNative.selectTab(1);
    }
}
