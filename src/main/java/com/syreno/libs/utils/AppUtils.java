/*
 * Helpers for the login module: version name and code, a fast-click check, and a customer-service
 * call dialog. It also provides a static Callback slot for an action to run after login.
 */
package com.syreno.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.CommonUtils;

/**
 * 登录模块用到的应用工具
 */
public class AppUtils {

    /** 登录完成后需要继续的动作 */
    public interface Callback {
        void onAction();
    }

    /**
     * Public, static and mutable; nothing in this class sets, clears or invokes it.
     */
    public static Callback callback;

    public static String getVersionName(Context context) {
        return VersionHelper.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        try {
            // Reads versionCode from this package's PackageInfo. If the lookup throws
            // NameNotFoundException, 0 is returned, so 0 means unknown.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isFastClick() {
        // Delegates entirely to ClickUtils.isFastClick, so any click timing it keeps is shared
        // with every other caller.
        return ClickUtils.isFastClick();
    }

    /** 拨打客服电话 */
    public static void callPhone(Activity activity) {
        CommonUtils.showCallDialog(activity);
    }
}
