package com.talroren.lbf.webview.jsbridgeweb.callback;

/**
 * 页面选择文件的回调，由承载LbfBridgeWebView的页面实现
 */
public interface FilesCallBack {
}
