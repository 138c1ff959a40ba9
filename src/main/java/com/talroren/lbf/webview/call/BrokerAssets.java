/*
 * Opens the broker assets screen on the "/product.broker.asset" route. It first switches the host
 * to tab index 4 and then starts AssetsQszgActivity with no bundle.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 打开券商资产.
 *
 */
public class BrokerAssets extends JSNative {
    public BrokerAssets(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        // The tab is selected before the activity starts, so the host has already changed tab when
        // the user returns from the new screen.
        jsCallNative.selectTab(4);
        jsCallNative.startActivity2(AssetsQszgActivity.class.getName(), null);

    }

}
