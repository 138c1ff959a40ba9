/*
 * Static entry points for login checks, messages, the app version and two per-user preference
 * values, each forwarding to another helper or to the shared preference store.
 */
package com.talroren.lbf.util;

import android.content.Context;

import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.user.UserSession;

/**
 * 应用信息与登录检查
 */
public class AppUtils {

    /** 登录后执行回调；未登录时先去登录 */
    public static boolean requireLogin(Context context, LoginCallback callback) {
        // Forwards to LoginGuard, which adapts the callback before handing it to AppUtil; the
        // boolean is passed through unchanged.
        return LoginGuard.requireLogin(context, callback);
    }

    public static void showMessage(Context context, String msg) {
        AppUtil.showMessage(context, msg);
    }

    public static String getVersionName(Context context) {
        return VersionHelper.getVersionName(context);
    }

    /** 本机已看过的组合引导版本（GuideDialog 保存） */
    public static String getFundGroupVersion(Context context) {
        return CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString("version_fund_group"));
    }

    /** 按用户区分本地缓存目录：登录用户为会员号，未登录为 "0" */
    public static String getUserKey(Context context) {
        // The member id is trimmed first, so a blank id also maps to "0"; for example " 12 " gives
        // "12".
        String memberId = CommonUtils.toTrimmedString(UserSession.getMemberId());
        return memberId.length() == 0 ? "0" : memberId;
    }
}
