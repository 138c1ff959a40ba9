/*
 * Opens the first step of the data-completion flow when the page calls this handler; the JSON
 * parameters are ignored and no bundle is built.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 跳转信息
 */
public class DataCompletion extends JSNative {

    public DataCompletion(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        // The activity is named through its class literal, so renaming it keeps this call in step.
        jsCallNative.startActivity2(DataCompletionOneActivity.class.getName(), null);
    }
}
