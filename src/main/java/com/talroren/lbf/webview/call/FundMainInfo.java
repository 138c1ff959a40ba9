/*
 * Opens the fund market home screen, FundMainActivity, whenever the page calls this handler; the
 * parameters are ignored.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.fundmain.FundMainActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 基金市场主页
 */
public class FundMainInfo extends JSNative {
    public FundMainInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        // No bundle is built, so nothing from the page reaches the screen.
        jsCallNative.startActivity2(FundMainActivity.class.getName(), null);
    }
}
