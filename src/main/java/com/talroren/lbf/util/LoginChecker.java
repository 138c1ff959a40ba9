/*
 * checkLogin forwards to LoginGuard, while isLoggedIn answers from UserSession alone.
 */
package com.talroren.lbf.util;

import android.content.Context;

import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.user.UserSession;

/**
 * 登录检查：已登录时直接回调，未登录时先去登录
 */
public class LoginChecker {

    public static boolean checkLogin(Context context, LoginCallback callback) {
        return LoginGuard.checkLogin(context, callback);
    }

    public static boolean isLoggedIn(Context context) {
        return UserSession.isLogin();
    }
}
