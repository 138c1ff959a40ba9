/*
 * Keeps the application context in a static field; init ignores null and keeps any earlier value,
 * and getContext returns null until init has run.
 */
package com.talroren.baselbf.app;

import android.content.Context;

/**
 * 保存应用上下文，供基础库取用。
 */
public class AppHelper {

    private static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
