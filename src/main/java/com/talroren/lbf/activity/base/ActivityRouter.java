/*
 * Opens a page by name with extras through ActivityNavigator.startActivity.
 */
package com.talroren.lbf.activity.base;

import android.content.Context;
import android.os.Bundle;

/**
 * 按页面名打开页面
 */
public class ActivityRouter {

    public static void startActivity(Context context, String page, Bundle bundle) {
        ActivityNavigator.startActivity(context, page, bundle);
    }
}
