/*
 * Passes the text field of the payload to jsCallNative.settingNativeTitle for the
 * settingNativeTitle bridge call.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;

/**
 * 设置原生标题
 */
public class SettingNativeTitle extends BaseBridgeHandler {
    public static String handlerName = "settingNativeTitle";

    public SettingNativeTitle(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    /**
     * There is no repeat-click guard or try block, so every call updates the title, and any
     * exception from JsonUtils.getString or settingNativeTitle goes to the caller.
     */
    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        String text = JsonUtils.getString(data, "text");
        jsCallNative.settingNativeTitle(text);
    }
}
