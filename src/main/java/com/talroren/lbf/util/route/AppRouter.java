/*
 * Checks a required version against the installed version name, and chooses between an in-app link
 * and an H5 page.
 */
package com.talroren.lbf.util.route;

import android.content.Context;
import android.widget.Toast;

import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.util.update.VersionUtils;
import com.talroren.lbf.util.web.WebNavigator;

/**
 * 应用内链接跳转与版本要求检查
 */
public class AppRouter {

    /** 要求的版本高于当前版本时提示升级并返回 true */
    public static boolean needsUpgrade(Context context, String requiredVersion) {
        // A blank or null requirement never blocks. The toast shows only when the required version
        // is strictly above the installed one; e.g. '2.3.0' against '2.2.9' compares as 1 and
        // returns true.
        if (requiredVersion == null || requiredVersion.trim().length() == 0) {
            return false;
        }
        if (VersionUtils.compare(requiredVersion, VersionHelper.getVersionName(context)) > 0) {
            Toast.makeText(context, "请升级到最新版本后使用", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /** 有应用内链接时打开它，否则打开 H5 页面 */
    public static void openPage(Context context, String appUrl, String h5Url, String title) {
        // A whitespace-only appUrl counts as absent; title is used only on the H5 path.
        if (appUrl != null && appUrl.trim().length() > 0) {
            UrlOpener.open(context, appUrl);
        } else {
            WebNavigator.openUrl(context, h5Url, title);
        }
    }
}
