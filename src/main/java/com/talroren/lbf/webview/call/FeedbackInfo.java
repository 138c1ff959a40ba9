/*
 * Opens the suggestion feedback screen when the web page calls it, without reading the parameters.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 建议反馈
 */
public class FeedbackInfo extends JSNative {
    public FeedbackInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        // The target is named by a plain string, so the compiler cannot check that it exists.
        jsCallNative.startActivity2("SuggestionFeedbackActivity",null);
    }
}
