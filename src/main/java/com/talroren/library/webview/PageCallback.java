/*
 * Host hooks that WebViewBridge calls when a page starts and finishes loading.
 */
package com.talroren.library.webview;

import android.webkit.WebView;

/**
 * 页面加载开始与结束。
 */
public interface PageCallback {

    void onPageStarted(WebView view, String url);

    void onPageFinished(WebView view, String url);
}
