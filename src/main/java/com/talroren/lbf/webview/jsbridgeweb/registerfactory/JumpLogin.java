/*
 * Handles jumpLogin by asking the page to start the login activity with a web_login extra; no
 * reply goes to JS from here.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

/**
 * 跳转登录页，登录完成后页面收到loginSuccessNotification
 */
public class JumpLogin extends BaseBridgeHandler {
    public static String handlerName = "jumpLogin";

    public JumpLogin(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        if (ClickUtils.isFastClick())
            return;
        Bundle b = new Bundle();
        // The web_login extra is put with a fixed value.
        b.putString("web_login", "webview_logion");
        // The login page is started through the page callback rather than ActivityNavigator, so
        // this handler needs the constructor that sets jsCallNative.
        jsCallNative.startPage("login.LoginActivity", b);
    }
}
