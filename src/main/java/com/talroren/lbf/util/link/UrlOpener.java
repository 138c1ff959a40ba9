/*
 * Routes a trimmed link by its prefix. http and https links open the common web page with the link
 * under 'url'. Links starting with either of the two app prefixes run through CommonPage, and
 * anything else is taken as a page name for ActivityNavigator. openNative gives CommonPage a
 * callback that turns its page and tab requests into PageRouter calls, and openUrl behaves exactly
 * like open.
 */
package com.talroren.lbf.util.link;

import android.content.Context;
import android.os.Bundle;

import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.call.CommonPage;
import com.talroren.lbf.webview.emptycallback.NoOpJsNativeCallback;

/**
 * 打开链接：http(s) 链接在通用网页里打开，talroren/leadwealth 链接交给 CommonPage 的原生页面，其余按页面名打开。
 */
public class UrlOpener {

    public static void open(Context context, String link) {
        if (context == null || link == null || link.trim().length() == 0) {
            return;
        }
        String url = link.trim();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            openWebview(context, url);
        } else if (url.startsWith("talroren") || url.startsWith("leadwealth")) {
            openNative(context, url);
        } else {
            ActivityNavigator.startActivity(context, url);
        }
    }

    public static void openUrl(Context context, String link) {
        open(context, link);
    }

    /** H5 链接(如 talroren://page/product.fund.channel)按 CommonPage 的路径打开原生页面 */
    private static void openNative(final Context context, String url) {
        // CommonPage gets a callback bound to the caller's context and a null second argument;
        // execute receives whatever JsonUtils.parse makes of the raw link.
        new CommonPage(new NoOpJsNativeCallback() {
            @Override
            public void startActivity2(String page, Bundle bundle) {
                PageRouter.startPageWithArgs(context, page, bundle);
            }

            @Override
            public void selectTab(int index) {
                PageRouter.openHomeTab(context, index);
            }
        }, null).execute(JsonUtils.parse(url));
    }

    /** 在通用网页里打开 url */
    public static void openWebview(Context context, String url) {
        if (context == null || url == null || url.trim().length() == 0) {
            return;
        }
        // Unlike WebNavigator.openUrl, a link starting with '/' is passed as it is and is not
        // joined to the server host.
        Bundle bundle = new Bundle();
        bundle.putString("url", url.trim());
        PageRouter.startPageWithArgs(context, "webview.WebviewCommonActivity", bundle);
    }
}
