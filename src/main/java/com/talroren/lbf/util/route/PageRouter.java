/*
 * Thin wrappers that open the search, fund detail and web pages through WebNavigator. This is a
 * separate class from the activity.base PageRouter that WebNavigator itself calls.
 */
package com.talroren.lbf.util.route;

import android.content.Context;

import com.talroren.lbf.util.web.WebNavigator;

/**
 * 常用页面：搜索、基金详情、网页、分享页
 */
public class PageRouter {

    public static void openSearch(Context context) {
        WebNavigator.openSearch(context);
    }

    public static void openFundDetail(Context context, String fundCode) {
        WebNavigator.openFundDetail(context, fundCode);
    }

    public static void openWeb(Context context, String url, String title) {
        WebNavigator.openUrl(context, url, title);
    }

    /** 带分享按钮的网页 */
    public static void openShare(Context context, String url, String title, boolean share) {
        WebNavigator.openUrl(context, url, title, share);
    }
}
