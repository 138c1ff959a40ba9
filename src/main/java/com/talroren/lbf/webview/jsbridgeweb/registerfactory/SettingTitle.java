/*
 * Handles the settingTitle bridge call by reading text from the JSON payload and handing it to
 * jsCallNative.settingTitle, the counterpart of the settingNativeTitle handler.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;

public class SettingTitle extends BaseBridgeHandler {
    public static String handlerName = "settingTitle";

    public SettingTitle(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        // Whatever JsonUtils.getString returns for a missing text key is passed on unchecked;
        // nothing here catches exceptions or filters repeat calls.
        String text = JsonUtils.getString(data, "text");
        jsCallNative.settingTitle(text);
    }
}
