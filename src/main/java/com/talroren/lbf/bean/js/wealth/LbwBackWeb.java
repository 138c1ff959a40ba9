/*
 * Script bridge handler that, whenever called, asks the native host to hide the title bar.
 */
package com.talroren.lbf.bean.js.wealth;

import com.talroren.lbf.webview.JSNative;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.library.webview.WebViewBridge;

public class LbwBackWeb extends JSNative {

    public LbwBackWeb(final JSCallNative jsCallNative, final WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(final String data) {
        // The data argument is ignored.
        jsCallNative.hideTitleBar();
    }
}
