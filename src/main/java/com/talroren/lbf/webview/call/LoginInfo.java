/*
 * Opens the login activity with a bundle whose web_login entry holds the fixed marker string
 * webview_logion. The page's params are ignored.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 打开登录页面
 */
public class LoginInfo extends JSNative {

    public LoginInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("web_login", "webview_logion");
        jsCallNative.startActivity2("login.LoginActivity", bundle);
    }
}
