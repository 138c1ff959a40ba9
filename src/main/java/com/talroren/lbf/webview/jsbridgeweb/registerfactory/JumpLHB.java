/*
 * Handles jumpLHB: after the fast-call guard, it asks LoginGuard to make sure the user is logged
 * in and opens RechargeActivity, with no extras, from the login callback.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

/**
 * 跳转利活宝（需登录）
 */
public class JumpLHB extends BaseBridgeHandler {
    public static String handlerName = "jumpLHB";

    @Override
    public void handler(final Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用");
        if (ClickUtils.isFastClick())
            return;
        // Navigation happens only inside OnLogin, so if the user never logs in nothing opens; the
        // payload is ignored.
        LoginGuard.checkLogin(context, new LoginCallback() {
            @Override
            public void OnLogin() {
                ActivityNavigator.startActivity(context, RechargeActivity.class.getName(), null);
            }
        });
    }
}
