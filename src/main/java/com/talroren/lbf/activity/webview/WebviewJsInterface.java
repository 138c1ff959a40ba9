/*
 * Exposes methods that page JavaScript in a WebView can call. Each one logs its argument and
 * passes it unchanged to the fragment given at construction, which does the real work: setting the
 * title, closing, opening a link, handling location or checking permissions. No other state is
 * kept, so the page may call them in any order.
 */
package com.talroren.lbf.activity.webview;

import android.webkit.JavascriptInterface;

import com.talroren.library.util.log.Logger;
import com.talroren.library.webview.WebViewBridge;

/** webview的class */
public class WebviewJsInterface {
    private WebviewCommonFragment fragment;

    private String className = WebviewJsInterface.class.getName();

    /**
     * 构造方法
     */
    public WebviewJsInterface(WebviewCommonFragment fragment, WebViewBridge bridge) {
        this.fragment = fragment;
    }

    /**
     * 给js提供的方法 设置页面title
     *
     * @param title
     */
    @JavascriptInterface
    public void setTitle(String title) {
        // Methods marked @JavascriptInterface run on the WebView's bridge thread rather than the
        // main thread, so the fragment methods reached from here cannot assume the UI thread.
        Logger.debug(className, "setTitle==========>" + title);
        fragment.setPageTitle(title);
    }

    /**
     * 给js提供的方法用于关闭界面
     */
    @JavascriptInterface
    public void close() {
        Logger.debug(className, "close()==========>");
        fragment.closeWeb();
    }

    /**
     * 图片选择
     *
     * @param reqParams
     */
    @JavascriptInterface
    public void getImageByCamera(String reqParams) {
        Logger.debug(className, "getImageByCamera 返回信息==========>" + reqParams);
        fragment.openExternalLink(reqParams);
    }

    /**
     * 定位
     *
     * @param reqParams
     */
    @JavascriptInterface
    public void getLocation(String reqParams) {
        Logger.debug(className, "getLocation 返回信息==========>" + reqParams);
        fragment.postLocation(reqParams);
    }

    /**
     * js 请求权限
     *
     * @param string
     */
    @JavascriptInterface
    public void getPermissions(String string) {
        Logger.debug(className, "setTitle==========>" + string);
        fragment.checkPermissions(string);
    }
}
