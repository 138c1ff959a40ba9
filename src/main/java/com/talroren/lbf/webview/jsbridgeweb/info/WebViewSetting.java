/*
 * Prepares a bridge web view before loading: it turns on JavaScript and DOM storage, allows
 * cookies including third-party ones, and flushes the cookie store. Callers load the url
 * themselves afterwards.
 */
package com.talroren.lbf.webview.jsbridgeweb.info;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * jsBridge页面的WebView设置与Cookie
 */
public class WebViewSetting {

    /**
     * 打开JS、DOM存储，并允许页面(含第三方)写Cookie；不加载url，由调用方加载
     */
    public static void setWebView(WebView webView, Context context, String url) {
        WebSettings settings = webView.getSettings();
        // The bridge runs through page script, so JS must be on before any handler can be reached.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Third-party cookie control only exists from Lollipop, so older devices keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        initCookies(context, url);
    }

    /**
     * 允许Cookie并把已有Cookie写入存储，登录状态变化后页面重新读取
     */
    public static void initCookies(Context context, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // flush writes in-memory cookies to persistent storage and is only available from
            // Lollipop.
            cookieManager.flush();
        }
    }
}
