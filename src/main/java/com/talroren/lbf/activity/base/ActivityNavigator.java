/*
 * Opens pages by name. Every start, open, navigate and launch overload forwards to startActivity
 * with a Bundle or null. goToMain, backToMain and closeActivities forward to openTab, which asks
 * PageRouter for a tab of the home page.
 */
package com.talroren.lbf.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talroren.library.util.log.Logger;

/**
 * 页面跳转：PageRouter 登记的页面名走 PageRouter，其余按完整类名启动。
 */
public class ActivityNavigator {

    public static void startActivity(Context context, String page) {
        startActivity(context, page, null);
    }

    /**
     * A name goes to PageRouter when PageRouter has it registered or when it is not a class name
     * under the app's own package. For example, "HomeActivity" goes to PageRouter, while an
     * unregistered "<package>.SomeActivity" is started here by class name.
     */
    public static void startActivity(Context context, String page, Bundle bundle) {
        // A null name opens nothing.
        if (page == null) {
            return;
        }
        if (PageRouter.hasPage(page) || !page.startsWith(context.getPackageName() + ".")) {
            PageRouter.startPageWithArgs(context, page, bundle);
            return;
        }
        try {
            Intent intent = new Intent();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setClassName(context, page);
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // A missing or undeclared class is only logged; the caller gets no error and no page
            // opens.
            Logger.error(ActivityNavigator.class.getSimpleName(), "start " + page, e);
        }
    }

    public static void openActivity(Context context, String page) { startActivity(context, page, null); }
    public static void openActivity(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void navigate(Context context, String page) { startActivity(context, page, null); }
    public static void navigate(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void navigateTo(Context context, String page) { startActivity(context, page, null); }
    public static void navigateTo(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void navigateWithBundle(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void start(Context context, String page) { startActivity(context, page, null); }
    public static void start(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void startWithBundle(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void startActivityWithBundle(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void open(Context context, String page) { startActivity(context, page, null); }
    public static void open(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void openWithExtras(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void openWithBundle(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }
    public static void launch(Context context, String page) { startActivity(context, page, null); }
    public static void launch(Context context, String page, Bundle bundle) { startActivity(context, page, bundle); }

    /** 回到首页并切到第 index 个 tab */
    public static void openTab(Context context, int index) {
        PageRouter.openHomeTab(context, index);
    }

    /**
     * All three forward to openTab unchanged.
     */
    public static void goToMain(Context context, int index) { openTab(context, index); }
    public static void backToMain(Context context, int index) { openTab(context, index); }
    public static void closeActivities(Context context, int index) { openTab(context, index); }
}
