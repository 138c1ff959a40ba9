package com.talroren.lbf.util.link;

import android.content.Context;
import android.os.Bundle;

import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.PageRouter;

/**
 * 打开链接：http(s) 链接在通用网页里打开，其余按页面名打开。
 */
public class UrlOpener {

    public static void open(Context context, String link) {
        if (context == null || link == null || link.trim().length() == 0) {
            return;
        }
        String url = link.trim();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openWebview(context, url);
        } else {
            ActivityNavigator.startActivity(context, url);
        }
    }

    public static void openUrl(Context context, String link) {
        open(context, link);
    }

    /** 在通用网页里打开 url */
    public static void openWebview(Context context, String url) {
        if (context == null || url == null || url.trim().length() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url.trim());
        PageRouter.startPageWithArgs(context, "webview.WebviewCommonActivity", bundle);
    }
}
