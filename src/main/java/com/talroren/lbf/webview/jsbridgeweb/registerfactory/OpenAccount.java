/*
 * Opens the account opening activity when the page calls openAccount, ignoring the payload and
 * dropping rapid repeat calls.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;

/**
 * Description:打开账户页
 */
public class OpenAccount extends BaseBridgeHandler {
    public static String handlerName = "openAccount";

    public OpenAccount(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        if (ClickUtils.isFastClick())
            return;

        // Uses the startPage overload without a Bundle, so the target activity gets no extras; the
        // name is relative, like login.LoginActivity in the purchase handlers.
        jsCallNative.startPage("open.OpenActivity");
    }
}
