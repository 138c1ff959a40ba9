/*
 * Answers getLoginStatus. It always replies with code "ok", adding the token and phone number when
 * logged in and an empty token otherwise, so JS tells the states apart by the token, not the code.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.syreno.libs.user.LocalUserInfo;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.LoginCallJsBean;
import com.talroren.library.util.log.Logger;

/**
 * 获取登录状态：未登录时token为空
 */
public class GetLoginStatus extends BaseBridgeHandler {
    public static String handlerName = "getLoginStatus";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        LoginCallJsBean bean = new LoginCallJsBean();
        bean.setCode("ok");
        if (LocalUserInfo.isLogin()) {
            bean.setToken(LocalUserInfo.getToken());
            bean.setPhoneNumber(LocalUserInfo.getPhoneNumber());
        } else {
            // Set explicitly so the reply carries an empty token; phoneNumber stays unset when
            // logged out.
            bean.setToken("");
        }
        function.onCallBack(JsonUtils.toJson(bean));
    }
}
