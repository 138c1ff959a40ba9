/*
 * Keeps a static reference to the running Application so code without a Context can reach it.
 */
package com.talroren.library.application;

import android.app.Application;
import android.content.Context;

/**
 * Description Application基类，保存全局实例
 */
public class BaseApplication extends Application {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Throws NullPointerException if neither onCreate nor init has set instance yet.
        return instance.getApplicationContext();
    }

    /** 应用的 Application 不是本类时由它登记 */
    public static void init(Application application) {
        instance = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
