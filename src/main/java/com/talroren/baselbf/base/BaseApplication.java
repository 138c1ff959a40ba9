/*
 * Keeps the running Application in a static field set by onCreate; getInstance returns null before
 * then.
 */
package com.talroren.baselbf.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
