/*
 * Handles showTitleRightShare by mapping the JSON payload onto RightShareButtonInfo and giving it
 * to jsCallNative.showTitleRightShare, which shows the share button on the right of the title bar.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.RightShareButtonInfo;

/**
 * Description:显示标题栏右侧分享按钮
 */
public class ShowTitleRightShare extends BaseBridgeHandler {
    public static String handlerName = "showTitleRightShare";

    public ShowTitleRightShare(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        // The result of fromJson goes on unchecked and there is no try block, so parse errors and
        // any exception from showTitleRightShare reach the caller.
        RightShareButtonInfo shareInfo = JsonUtils.fromJson(data, RightShareButtonInfo.class);
        jsCallNative.showTitleRightShare(shareInfo);
    }
}
