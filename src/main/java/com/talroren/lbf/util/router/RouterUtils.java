/*
 * Forwards a link to UrlOpener, which picks a web page, a native handler or a page name from the
 * link's prefix.
 */
package com.talroren.lbf.util.router;

import android.content.Context;

import com.talroren.lbf.util.link.UrlOpener;

/**
 * 打开链接（网页或应用内页面）
 */
public class RouterUtils {

    public static void openUrl(Context context, String url) {
        UrlOpener.openUrl(context, url);
    }
}
