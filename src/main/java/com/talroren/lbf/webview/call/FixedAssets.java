/*
 * Takes the user to their fixed-term assets in two steps, in this order: it first selects tab
 * index 4, then starts "fixedincome.FixedIncomeActivity" with no extras.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 我的定期资产
 */
public class FixedAssets extends JSNative {
    public FixedAssets(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        jsCallNative.selectTab(4);
        jsCallNative.startActivity2("fixedincome.FixedIncomeActivity",null);
    }
}
