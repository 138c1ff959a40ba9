/*
 * Opens the fund distribution channel screen, FundChannelActivity, when the page requests it; the
 * parameters are not inspected.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 基金代销
 */
public class FundChannel extends JSNative {
    /**
     * 初始化
     *
     * @param jsCallNative
     * @param webView
     */
    public FundChannel(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    /**
     * 跳转基金代销页面
     *
     * @param paramsJson
     */
    @Override
    public void execute(String paramsJson) {
        // The activity is named through its class literal, and nothing else is passed, so the page
        // cannot influence what the channel screen shows.
        jsCallNative.startActivity2(FundChannelActivity.class.getName(),null);
    }
}
