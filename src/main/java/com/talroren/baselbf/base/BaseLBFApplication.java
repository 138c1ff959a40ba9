/*
 * Extends the base application with a lazily created, shared AppPreferences store and a second
 * static self-reference. onCreate sets that reference after the base onCreate has run, and it also
 * turns Logger debug output off.
 */
package com.talroren.baselbf.base;

import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.library.util.log.Logger;

public class BaseLBFApplication extends BaseApplication {

    public static boolean debugMode = true;
    private static AppPreferences store;
    public static BaseLBFApplication instance2;

    /**
     * 获取AppPreferences
     */
    public static AppPreferences getStore() {
        // The store is created on first use from the base instance, so a call made before
        // BaseApplication.onCreate passes null to AppPreferences.getInstance.
        if (store == null) {
            store = AppPreferences.getInstance(BaseApplication.getInstance());
        }

        return store;
    }

    public static BaseLBFApplication getInstance() {
        return instance2;
    }

    public static BaseLBFApplication getApp() {
        return instance2;
    }

    public void putValue(String key, Object value) {
        getStore().put(key, value);
    }

    public void putInt(String key, int value) {
        getStore().putInt(key, value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
        Logger.setDebug(false);

    }


}
