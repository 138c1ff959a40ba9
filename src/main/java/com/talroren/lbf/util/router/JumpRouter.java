/*
 * Entry point for ad and news card jumps that forwards version checks and link opening to
 * AppRouter.
 */
package com.talroren.lbf.util.router;

import android.content.Context;

import com.talroren.lbf.util.route.AppRouter;

/**
 * 广告、资讯卡片的跳转：版本要求检查与应用内页面/H5 页面
 */
public class JumpRouter {

    /** 要求的版本高于当前版本时提示升级并返回 true（调用方不再跳转） */
    public static boolean checkAppVersion(Context context, String requiredVersion) {
        return AppRouter.needsUpgrade(context, requiredVersion);
    }

    /**
     * Returns the same value as checkAppVersion, so true means an upgrade is required and the
     * caller should not jump.
     */
    public static boolean checkVersion(Context context, String requiredVersion) {
        return checkAppVersion(context, requiredVersion);
    }

    /**
     * Also returns checkAppVersion's value: true means an upgrade is needed, not that the version
     * is supported.
     */
    public static boolean isSupported(Context context, String requiredVersion) {
        return checkAppVersion(context, requiredVersion);
    }

    /** 有应用内链接时打开它，否则打开 H5 页面（title 为标题） */
    public static void openAppOrH5(Context context, String appUrl, String h5Url, String title) {
        AppRouter.openPage(context, appUrl, h5Url, title);
    }

    public static void openAppPage(Context context, String appUrl, String h5Url, String title) {
        openAppOrH5(context, appUrl, h5Url, title);
    }
}
