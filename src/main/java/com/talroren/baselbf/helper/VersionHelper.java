/*
 * Reads the app's version name from the package manager and turns a missing package or a null name
 * into an empty string, so callers need no null check.
 */
package com.talroren.baselbf.helper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息。
 */
public class VersionHelper {

    /** 版本名，取不到时为 "" */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
