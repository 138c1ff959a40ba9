/*
 * Opens the account opening page through ActivityNavigator under the name "open.OpenActivity". It
 * does so only from the LoginCallback passed to LoginGuard.checkLogin, so the page opens only if
 * that callback fires.
 */
package com.talroren.lbf.mvp.account.verify;

import android.app.Activity;

import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;

/**
 * 快速开户：先登录，再进入开户页
 */
public class QuickOpenAccount {
    private final Activity activity;

    public QuickOpenAccount(Activity activity, JSBridgeCallNative callNative) {
        this.activity = activity;
    }

    public void open() {
        LoginGuard.checkLogin(activity, new LoginCallback() {
            @Override
            public void OnLogin() {
                ActivityNavigator.open(activity, "open.OpenActivity");
            }
        });
    }
}
