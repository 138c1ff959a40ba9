package com.talroren.baselbf.base;

import com.talroren.baselbf.helper.AppPreferences;
import com.talroren.baselbf.log.Logger;

public class BaseLBFApplication extends BaseApplication {

    public static boolean debugMode = true;
    private static AppPreferences store;
    public static BaseLBFApplication instance2;

    /**
     * 获取AppPreferences
     */
    public static AppPreferences getStore() {
        if (store == null) {
            store = AppPreferences.getInstance(BaseApplication.getInstance());
        }

        return store;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
        Logger.setDebug(false);

    }


}
