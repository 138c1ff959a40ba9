// Stands in for the jsbridge fork's WebJSLoadPage: told when a page starts and finishes loading.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;

public interface WebJSLoadPage {

    void pageStarted(WebView webview, String url);

    void onPageFinished(WebView webview, String url);
}
