/*
 * Handles hiddenNativeNavigationBar by asking the hosting page to hide its native title bar; no
 * reply goes back to JS.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

/**
 * 隐藏原生标题栏
 */
public class HiddenNativeNavigationBar extends BaseBridgeHandler {
    public static String handlerName = "hiddenNativeNavigationBar";

    /**
     * Requires the page callback, because hiding is done by the page.
     */
    public HiddenNativeNavigationBar(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        // The data payload is ignored, so arguments sent from JS have no effect.
        jsCallNative.hiddenNativeNavigationBar();
    }
}
