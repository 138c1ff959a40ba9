/*
 * Handles this bridge call by asking the host to show its title bar. The params string is ignored
 * and no screen is started.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 启动设置中心界面
 */
public class GotoSettingNotification extends JSNative {

    public GotoSettingNotification(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.showTitleBar();
    }
}
