/*
 * Collects login-related static helpers: checkLogin adapts a LoginCallback to the Refreshable that
 * AppUtil runs after login, and the many login verbs are aliases of it. A preference flag under
 * "LOGINBACK777" is read and removed by the back-to-main pair, and local optional-fund caching
 * forwards to AppUtil. A static list tracks activities passed to addActivity; one lifecycle
 * callback, registered on the first add, drops them when they are destroyed, and finishActivities
 * closes all that remain.
 */
package com.talroren.lbf.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.user.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录检查：已登录时直接回调，否则打开登录页，登录成功后回调（AppUtil.listener）。
 * 另有自选基金本地缓存、登录后返回首页标记等小工具。
 */
public class LoginGuard {

    /**
     * Activities passed to addActivity and not yet destroyed or cleared by finishActivities; the
     * list is static, so entries outlive the screen that added them.
     */
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Set once the lifecycle callback is registered, so later addActivity calls do not register
     * duplicates.
     */
    private static boolean callbacksRegistered;

    public static boolean checkLogin(Context context, final LoginCallback callback) {
        // A null callback is passed on as null rather than wrapped; otherwise refresh() calls
        // OnLogin(). The boolean comes straight from AppUtil.
        return AppUtil.requireLoginFromContext(context, callback == null ? null : new Refreshable() {
            @Override
            public void refresh() {
                callback.OnLogin();
            }
        });
    }

    public static boolean checkLogin(Context context) { return checkLogin(context, null); }
    public static boolean requireLogin(Context context, LoginCallback callback) { return checkLogin(context, callback); }
    public static boolean startLogin(Context context, LoginCallback callback) { return checkLogin(context, callback); }
    public static boolean login(Context context, LoginCallback callback) { return checkLogin(context, callback); }
    public static boolean gotoLogin(Context context, LoginCallback callback) { return checkLogin(context, callback); }
    public static boolean runAfterLogin(Context context, LoginCallback callback) { return checkLogin(context, callback); }

    /** 清除本地登录信息 */
    public static void logout(Context context) { AppUtil.clearUserInfo(context); }
    public static void clearLogin(Context context) { AppUtil.clearUserInfo(context); }
    /**
     * Uses the application instance as the context when the caller has none.
     */
    public static void clearLogin() { AppUtil.clearUserInfo(ZApplication.getInstance2()); }

    public static boolean isLogin() { return UserSession.isLogin(); }

    /** 退出登录后返回首页的标记（LOGINBACK777 = 5） */
    public static boolean shouldBackToMain() {
        // Only a stored value converting to exactly 5 counts; resetBackToMain removes the key.
        return CommonUtils.toInt(ZApplication.getPreferenceHelper().get("LOGINBACK777")) == 5;
    }

    public static void resetBackToMain() { ZApplication.getPreferenceHelper().remove("LOGINBACK777"); }
    public static boolean hasPendingLogin() { return shouldBackToMain(); }
    public static void clearPendingLogin() { resetBackToMain(); }

    // ---------- 未登录时的本地自选 ----------

    public static boolean isLocalOptional(Activity activity, String fundCode) { return AppUtil.hasCode(activity, fundCode); }

    public static void toggleLocalOptional(Activity activity, String optionalFlag, boolean isSelected, String fundCode) {
        AppUtil.updateCodeWithFlag(activity, optionalFlag, isSelected, fundCode);
    }

    /** flag "0" 移出、其他加入本地自选 */
    public static void setOptionalFlag(String flag, String fundCode) { AppUtil.updateCode(flag, fundCode); }

    public static void clearOptionalCache() { AppUtil.clearCode(); }

    // ---------- 页面链 ----------

    public static void addActivity(Activity activity) {
        if (!callbacksRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) { }
                @Override public void onActivityDestroyed(Activity a) {
                    // remove drops one occurrence and returns true while any remain, so an
                    // activity added twice is fully removed.
                    while (activities.remove(a)) { }
                }
            });
            callbacksRegistered = true;
        }
        activities.add(activity);
    }

    public static void finishActivities() {
        // finish() only requests closing, so the list is emptied explicitly after the loop.
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    // ---------- 文本 ----------

    public static boolean isEmpty(Object value) { return CommonUtils.isEmpty(value); }
    /**
     * Removes only the ASCII space, not tabs or full-width spaces; null gives "".
     */
    public static String removeSpaces(String text) { return text == null ? "" : text.replace(" ", ""); }
    public static String normalize(String text) { return CommonUtils.toTrimmedString(text).replace(",", ""); }
    public static boolean isPhoneNumber(String text) { return StringUtils.isPhoneNumber(text); }

    /** 大于 0 的数字 */
    public static boolean isValidAmount(String text) {
        try {
            // Commas are removed first: "1,000" is valid, while "0", "-5" and "abc" are not.
            return Double.parseDouble(normalize(text)) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Both toast helpers ignore the context and show a short toast through ToastUtils.
     */
    public static void showToast(Context context, String message) { ToastUtils.showToast(message, Toast.LENGTH_SHORT); }
    public static void showMessage(Context context, String message) { ToastUtils.showToast(message, Toast.LENGTH_SHORT); }

    public static boolean checkNetwork(Context context) { return AppUtil.isNetworkConnected(context); }
}
