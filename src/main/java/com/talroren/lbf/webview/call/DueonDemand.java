/*
 * Opens the embedded home screen of the on-demand product, DueOnDemandMainActivity, whenever the
 * web page calls this handler, ignoring whatever parameters it sends.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.dueondemand.DueOnDemandMainActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 随用随取
 */
public class DueonDemand extends JSNative {
    /**
     * 初始化
     *
     * @param jsCallNative
     * @param webView
     */
    public DueonDemand(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }
    /**
     * 跳转随用随取内嵌首页
     *
     * @param paramsJson
     */
    @Override
    public void execute(String paramsJson) {
        // No bundle is passed, so nothing from the page's parameters reaches the target screen.
        jsCallNative.startActivity2(DueOnDemandMainActivity.class.getName(), null);
    }
}
