/*
 * Opens RechargeActivity with no extras; PageT0 starts the same activity with a productCode. The
 * params from the page are ignored here.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * T0产品列表
 */
public class PageT0List extends JSNative {

    public PageT0List(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(RechargeActivity.class.getName(), null);
    }
}
