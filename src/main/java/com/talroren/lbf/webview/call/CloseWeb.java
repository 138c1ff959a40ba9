/*
 * Closes the current web page for "common.webcontainer.close.return" by asking the host to close
 * it; the JSON payload is not read.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 返回上一级页面
 * <p>
 * action="common.webcontainer.close.return"
 */
public class CloseWeb extends JSNative {
    public CloseWeb(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        jsCallNative.closeWeb();
    }
}
