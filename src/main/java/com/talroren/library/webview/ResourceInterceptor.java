/*
 * Supplies WebViewBridge's request interception: the asset response comes first and the cached
 * response second, each used only when enabled. Load errors are reported back.
 */
package com.talroren.library.webview;

import android.webkit.WebResourceResponse;

/**
 * 网页资源拦截：本地资源包与缓存。
 */
public interface ResourceInterceptor {

    boolean isAssetEnabled();

    WebResourceResponse loadAssetResponse(String url);

    boolean isCacheEnabled();

    WebResourceResponse loadCachedResponse(String url);

    void onLoadError();
}
