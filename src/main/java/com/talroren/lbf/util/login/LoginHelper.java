/*
 * Handles an expired login by clearing the stored user info and then, depending on the flags,
 * showing a short toast and calling LoginGuard.checkLogin.
 */
package com.talroren.lbf.util.login;

import android.content.Context;
import android.widget.Toast;

import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.LoginGuard;

/**
 * 登录失效：清除本地登录信息，按需提示并打开登录页
 */
public class LoginHelper {

    public static void handleLoginExpired(Context context, boolean showTip, boolean openLogin) {
        // Clearing runs first whatever the flags are; with both flags false it is the only effect.
        AppUtil.clearUserInfo(context);
        if (showTip) {
            Toast.makeText(context, "登录已失效，请重新登录", Toast.LENGTH_SHORT).show();
        }
        if (openLogin) {
            LoginGuard.checkLogin(context);
        }
    }
}
