/*
 * Handles PEJumpScheduleList by mapping the JSON payload onto PEJumpScheduleListBean and passing
 * it to jsCallNative.goToDoList, which performs the jump; rapid repeat calls are dropped first.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.PEJumpScheduleListBean;

/**
 * 跳转代办任务
 */
public class PEJumpScheduleList extends BaseBridgeHandler {
    public static String handlerName = "PEJumpScheduleList";

    public PEJumpScheduleList(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        if (ClickUtils.isFastClick())
            return;

        try {
            // No field is checked here, so whatever fromJson returns reaches goToDoList unchecked;
            // only exceptions thrown while parsing or inside goToDoList are caught and printed.
            PEJumpScheduleListBean scheduleListBean = JsonUtils.fromJson(data, PEJumpScheduleListBean.class);
            jsCallNative.goToDoList(scheduleListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
