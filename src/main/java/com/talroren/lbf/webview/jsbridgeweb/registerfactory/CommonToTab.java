/*
 * Handles commonToTab: it reads index from the JSON payload and opens that home tab. It needs no
 * page callback, so it relies on the base no-argument constructor.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

import org.json.JSONObject;

/**
 * 回到首页的某个tab（index：0首页,1投资,4我的）
 */
public class CommonToTab extends BaseBridgeHandler {
    public static String handlerName = "commonToTab";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        try {
            // index is read with getString and parsed, so {"index":"4"} gives 4, and a numeric 4
            // also works. A missing key or non-digits throw and are swallowed below, so no tab
            // opens.
            int index = Integer.parseInt(new JSONObject(data).getString("index"));
            ActivityNavigator.openTab(context, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
