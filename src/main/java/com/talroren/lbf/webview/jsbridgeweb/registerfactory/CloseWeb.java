/*
 * Bridge handler for closeWeb: it logs the call and asks the hosting page to close, and sends
 * nothing back to JS.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

/**
 * 关闭当前H5页面
 */
public class CloseWeb extends BaseBridgeHandler {
    public static String handlerName = "closeWeb";

    /**
     * Closing is done by the page, so this constructor must be used; the base no-argument
     * constructor would leave jsCallNative null.
     */
    public CloseWeb(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        jsCallNative.closeWeb();
    }
}
