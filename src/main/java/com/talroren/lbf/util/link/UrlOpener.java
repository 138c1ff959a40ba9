package com.talroren.lbf.util.link;

import android.content.Context;
import android.os.Bundle;

import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.webview.call.CommonPage;
import com.talroren.lbf.webview.emptycallback.NoOpJsNativeCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开链接：http(s) 链接在通用网页里打开，talroren/leadwealth 链接按 H5 的 common.page.open 打开对应页面，其余按页面名打开。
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
            try {
                new CommonPage(new NoOpJsNativeCallback() {
                    @Override
                    public void startActivity2(String page, Bundle bundle) {
                        PageRouter.startPageWithArgs(context, page, bundle);
                    }
                }, null).execute(new JSONObject().put("url", url).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
