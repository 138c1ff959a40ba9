/*
 * Starts LbwCurrentActivity by its class name with no extras. The params string from the page is
 * unused, so every call opens the same screen.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.current.LbwCurrentActivity;
import com.talroren.library.webview.WebViewBridge;

/**
 * 理得盈列表页面
 */
public class LeadYIngListInfo extends JSNative {

    public LeadYIngListInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(LbwCurrentActivity.class.getName(), null);
    }
}
