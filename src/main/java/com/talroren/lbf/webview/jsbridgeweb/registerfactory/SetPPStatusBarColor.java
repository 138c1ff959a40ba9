/*
 * Handles the setStatusBarColor bridge call. It parses the JSON payload and, only when the color
 * field is the string 1, calls StatusBarUtil.d on the hosting activity; any other value changes
 * nothing.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.app.Activity;
import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jaeger.library.StatusBarUtil;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;

import com.talroren.lbf.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更改状态栏
 */
public class SetPPStatusBarColor extends BaseBridgeHandler {
    public static String handlerName = "setStatusBarColor";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        try {
            if (ClickUtils.isFastClick())
                return;

            JSONObject jsonObject = new JSONObject(data);
            // A missing color key throws JSONException, which is caught below, so nothing changes.
            String color = jsonObject.getString("color");
            if (!StringUtils.isEmpty(color) && color.equals("1")) {
                // The cast needs the context to be an Activity; otherwise the ClassCastException
                // is caught by the generic catch.
                StatusBarUtil.d((Activity) context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
