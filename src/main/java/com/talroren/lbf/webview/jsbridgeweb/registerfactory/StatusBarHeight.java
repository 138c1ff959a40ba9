/*
 * Answers getStatusBarHeight by wrapping the status bar height in a StatusBarHeightBean,
 * serialising it with JsonUtils.toJson and returning that JSON string to the page through the
 * callback.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.syreno.libs.utils.ScreenUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.StatusBarHeightBean;

/**
 * Description:获取状态栏高度
 */
public class StatusBarHeight extends BaseBridgeHandler {
    public static String handlerName = "getStatusBarHeight";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logInfo(handlerName, handlerName + " 调用");
        try {
            // The value is the system status bar height in pixels, read from the platform dimension.
            int statusBarHeight = ScreenUtils.getStatusBarHeight();
            StatusBarHeightBean bean = new StatusBarHeightBean();
            bean.setStatusBarHeight(statusBarHeight);

            // The string is logged before it is sent, so the exact reply can be checked in the
            // info log.
            String str = JsonUtils.toJson(bean);
            Logger.logInfo(handlerName, "callBackStr = " + str);
            function.onCallBack(str);
        } catch (Exception e) {
            // If anything throws, the error is only printed and the callback is never called, so
            // the page receives no reply.
            e.printStackTrace();
        }
    }
}
