/*
 * Reads the app's channel string and version name from the package manager, using the application
 * instance as context. Both getters return an empty string when the package lookup fails.
 * getChannelId and getClientVersion are plain aliases of the two getters.
 */
package com.talroren.library.appinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talroren.library.application.BaseApplication;
import com.talroren.library.util.log.Logger;

/**
 * @aim 获取apk相关信息，如渠道号，版本名
 */

public class AppInfo {
    private static String TAG = "a";

    /**
     * @return 应用渠道号
     * @aim 获取应用渠道号
     */
    public static String getChannel() {
        String channelName = "";
        try {
            ApplicationInfo appInfo = BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);
            // Both checks are needed: metaData is null when the manifest declares no meta-data,
            // and the key itself may be absent; either case keeps the empty default.
            if (appInfo.metaData != null && appInfo.metaData.get("UMENG_CHANNEL") != null) {
                channelName = appInfo.metaData.get("UMENG_CHANNEL").toString();
            }

        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "NameNotFoundException", e);
        }
        return channelName;
    }

    /**
     * @return 应用版本名
     * @aim 获取应用版本名
     */

    public static String getVersionName() {
        String version = "";
        try {
            PackageInfo packageInfo = BaseApplication.getInstance().getPackageManager().
                    getPackageInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // versionName is null when the manifest sets no version name, so the empty default
            // only covers the lookup failure.
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "NameNotFoundException", e);
        }
        return version;
    }


    public static String getChannelId() { return getChannel(); }
    public static String getClientVersion() { return getVersionName(); }
}
