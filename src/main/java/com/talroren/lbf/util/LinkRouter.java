/*
 * Both entry points forward to link.UrlOpener.open; the nested UrlOpener shares that simple name,
 * so the target is written fully qualified.
 */
package com.talroren.lbf.util;

import android.content.Context;

/**
 * 打开链接（网页或应用内页面）
 */
public class LinkRouter {

    public static void openLink(Context context, String link) {
        com.talroren.lbf.util.link.UrlOpener.open(context, link);
    }

    public static class UrlOpener {
        public static void open(Context context, String link) {
            com.talroren.lbf.util.link.UrlOpener.open(context, link);
        }
    }
}
