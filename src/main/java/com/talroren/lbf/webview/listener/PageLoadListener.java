/*
 * Implemented by the page to check a url before it loads.
 */
package com.talroren.lbf.webview.listener;

/**
 * 页面加载时校验地址，返回非空表示该地址被网关规则拦截
 */
public interface PageLoadListener {

    String checkUrlHost(String url);
}
