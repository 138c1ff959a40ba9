/*
 * Handles jsCallNativeShare: it parses the payload into share info for either a web page or a mini
 * program and hands it to the page to start sharing.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.RightShareButtonInfo;
import com.talroren.library.util.log.Logger;

/**
 * JS直接调起分享（网页或小程序）
 */
public class JSCallNatvieShare extends BaseBridgeHandler {
    public static String handlerName = "jsCallNativeShare";

    public JSCallNatvieShare(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        // Drops calls that ClickUtils reports as too fast, so repeated taps or repeated JS calls
        // open one share, not several; a dropped call gets no reply.
        if (ClickUtils.isFastClick())
            return;
        // JSON keys must match RightShareButtonInfo's fields, such as shareType and shareInfo, or
        // those fields stay null in what the page receives.
        RightShareButtonInfo info = JsonUtils.fromJson(data, RightShareButtonInfo.class);
        jsCallNative.toShare(info);
    }
}
