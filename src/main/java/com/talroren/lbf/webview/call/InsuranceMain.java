/*
 * Opens the insurance activity through the host, passing its fully qualified class name and no
 * extras. The params from the page are not read.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.tabpage.financial.InsuranceActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 保险超市主页
 */
public class InsuranceMain extends JSNative {

    public InsuranceMain(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(InsuranceActivity.class.getName(), null);
    }
}
