package com.talroren.lbf.webview;

import android.webkit.WebResourceResponse;

import java.net.URI;

/**
 * 通过此接口可以处理Android WebViewClient的拦截请求。
 * 
 */
public interface WebResourceInterceptor {

	/**
	 * Notify the host application of a resource request and allow the application to return the data. 
	 * @param url  The URL being requested
	 */
	WebResourceResponse shouldInterceptRequest(URI url);
}
