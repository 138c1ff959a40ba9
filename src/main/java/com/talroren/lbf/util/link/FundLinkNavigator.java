/*
 * Turns a fund-channel link into a page launch. Web links, links with no '?' and links whose '://'
 * comes before the '?' go to UrlOpener. Any other link is split into a page name and a Bundle of
 * string arguments for ActivityNavigator.
 */
package com.talroren.lbf.util.link;

import android.content.Context;
import android.os.Bundle;

import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.library.application.BaseApplication;

/**
 * 基金频道的链接跳转
 */
public class FundLinkNavigator {

    /** 分类项：打开它的链接 */
    public static void navigate(String code, String link) {
        open(BaseApplication.getContext(), link);
    }

    /** 网页链接在网页里打开；应用内链接为页面名，"?" 后的参数放进 Bundle */
    public static void open(Context context, String link) {
        if (context == null || link == null || link.trim().length() == 0) {
            return;
        }
        String url = link.trim();
        int query = url.indexOf('?');
        int scheme = url.indexOf("://");
        if (url.startsWith("http://") || url.startsWith("https://") || query < 0
                || (scheme > 0 && scheme < query)) {
            UrlOpener.open(context, url);
            return;
        }
        Bundle bundle = new Bundle();
        for (String pair : url.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or starting with '=' are skipped; 'a=b=c' gives key a and value
            // 'b=c', and values are stored without decoding.
            if (eq > 0) {
                bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        ActivityNavigator.startActivity(context, url.substring(0, query), bundle);
    }

    public static void openFundSearch(Context context) {
        WebNavigator.openFundSearch(context);
    }
}
