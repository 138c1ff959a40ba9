/*
 * Opens the fixed-income product list, LbwSolidActivity, with no extras whenever the page calls;
 * the JSON parameters are not read.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.library.webview.WebViewBridge;

/**
 * 工单定期列表
 */
public class GdFixedIncomeListInfo extends JSNative {
    public GdFixedIncomeListInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        // The list screen receives no product or filter value from the page.
        jsCallNative.startActivity2(LbwSolidActivity.class.getName(), null);
    }
}
