/*
 * Abstract base for every H5 action handler: it holds the host callback and the web view bridge,
 * and subclasses implement execute using the raw JSON from the page.
 */
package com.talroren.lbf.webview;

import com.talroren.library.bean.base.BaseBean;
import com.talroren.library.webview.WebViewBridge;

public abstract class JSNative extends BaseBean {

	protected JSCallNative jsCallNative = null;

	protected WebViewBridge webView = null;

	public JSNative(JSCallNative jsCallNative, WebViewBridge webView) {
		this.jsCallNative = jsCallNative;
		this.webView = webView;
	}

	/** 执行 */
	public abstract void execute(String jsonCallback);
}
