/*
 * Opens LbwStockActivity by class name with no bundle, as the list counterpart of
 * PrivateEquityInfo. The page's params are ignored.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.stock.LbwStockActivity;
import com.talroren.library.webview.WebViewBridge;

/**
 * 私募基金列表页面
 */
public class PrivateEquityListInfo extends JSNative {

    public PrivateEquityListInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(LbwStockActivity.class.getName(), null);
    }
}
