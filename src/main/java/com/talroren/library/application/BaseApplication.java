package com.talroren.library.application;

import android.app.Application;

/**
 * Description Application基类，保存全局实例
 */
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
