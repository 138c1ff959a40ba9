/*
 * Passes the context and callback to LoginGuard.checkLogin and returns its boolean unchanged,
 * adding no logic of its own.
 */
package com.talroren.lbf.util;

import android.content.Context;

import com.talroren.lbf.callback.LoginCallback;

/**
 * 登录后执行回调；未登录时先去登录
 */
public class LoginUtils {

    public static boolean checkLogin(Context context, LoginCallback callback) {
        return LoginGuard.checkLogin(context, callback);
    }
}
