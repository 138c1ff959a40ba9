package com.talroren.library.webview;

/**
 * LbfBridgeWebView 保存的回调类型（页面脚本拦截、资源拦截、页面加载、网页客户端）。
 */
public interface WebResourceIntercept {
}
