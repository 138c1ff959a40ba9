/*
 * Handles the page's call by hiding the left button through jsCallNative; it reads no parameters
 * and sends no reply to the page.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class GetNotificationStatus extends JSNative {
    public GetNotificationStatus(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        jsCallNative.hideLeftButton();
    }
}
