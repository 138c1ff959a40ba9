/*
 * Opens a page by name through ActivityNavigator, with or without a Bundle of extras.
 */
package com.talroren.lbf.activity.base;

import android.content.Context;
import android.os.Bundle;

/**
 * 按页面名打开页面
 */
public class ActivityLauncher {

    public static void start(Context context, String page) {
        ActivityNavigator.startActivity(context, page);
    }

    public static void startWithBundle(Context context, String page, Bundle bundle) {
        ActivityNavigator.startActivity(context, page, bundle);
    }
}
