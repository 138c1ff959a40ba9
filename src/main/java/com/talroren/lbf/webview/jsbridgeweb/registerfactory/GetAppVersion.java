/*
 * Answers getAppVersion by replying to JS with a JSON object that carries the app's version name.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.bean.js.GetAPPVersion;
import com.talroren.lbf.util.AppUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

/**
 * 获取APP版本号
 */
public class GetAppVersion extends BaseBridgeHandler {
    public static String handlerName = "getAppVersion";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        // Only the version is set after construction; whatever the two empty constructor arguments
        // fill is sent as it is.
        GetAPPVersion version = new GetAPPVersion("", "");
        version.setVersion(AppUtils.getVersionName(context));
        // Replies through the JS callback, so the page gets the serialized bean as the call's
        // result.
        function.onCallBack(JsonUtils.toJson(version));
    }
}
