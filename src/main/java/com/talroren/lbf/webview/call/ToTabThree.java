/*
 * Ignores its JSON payload and asks jsCallNative to select tab 3. The index is fixed in code, so
 * nothing the page sends can change it.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class ToTabThree extends JSNative {


    public ToTabThree(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        jsCallNative.selectTab(3);
    }
}
