/*
 * Clears the left title bar buttons when the page sends
 * "common.webcontainer.navigation.clearLeft", ignoring the JSON payload.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 清空左侧按钮
 * <p>
 * action="common.webcontainer.navigation.clearLeft"
 */
public class ButtonLeftClear extends JSNative {
    public ButtonLeftClear(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        jsCallNative.clearLeftButton();
    }
}
