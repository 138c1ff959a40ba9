package com.syreno.libs;

import com.talroren.lbf.helper.LibHelper;
import com.talroren.library.application.BaseApplication;

public class BaseLBFApplication extends BaseApplication {
    private static LibHelper libHelper;
    public static BaseLBFApplication instance;
    public static boolean enabled = true;


    /**
     * 首次调用时创建并返回 LibHelper 实例
     *
     * @return LibHelper 实例
     */
    public static LibHelper getHelper() {
        // Created lazily on first call with no locking, so two threads racing here could each
        // build a helper; only the last assignment is kept.
        if (libHelper == null) {
            libHelper = LibHelper.getInstance(BaseApplication.getContext());
        }
        return libHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Exposes this application object statically; it stays null until onCreate has run.
        instance = this;
        // Runs on every app start and hands the enabled flag to the third-party library's switch.
        thirdparty.core.config.LibConfig.setEnabled(enabled);
    }
}
