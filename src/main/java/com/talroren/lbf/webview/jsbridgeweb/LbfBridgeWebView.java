/*
 * Extends the jsbridge web view with holders for a files callback, a JavaScript interceptor, a
 * resource interceptor, a page-load hook and an external cache directory path. Callers supply the
 * interceptors and a Context through setWebJSIntercept after the view is built.
 */
package com.talroren.lbf.webview.jsbridgeweb;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.lbf.webview.jsbridgeweb.callback.FilesCallBack;
import com.talroren.library.webview.BridgeWebClient;
import com.talroren.library.webview.WebJSIntercept;
import com.talroren.library.webview.WebLoadPage;
import com.talroren.library.webview.WebResourceIntercept;

public class LbfBridgeWebView extends BridgeWebView {

    /**
     * Supplied only through setCallBack.
     */
    private FilesCallBack callBack;

    private Context context;

    public BridgeWebClient client;


    public void setCallBack(FilesCallBack callBack) {
        this.callBack = callBack;
    }

    private WebResourceIntercept webResourceIntercept = null;
    private WebJSIntercept webJSIntercept = null;
    private WebLoadPage webLoadPage = null;
    private String cacheDir = null;

    /**
     * Each call overwrites all three hooks, including with null, replaces the stored Context and
     * runs init again.
     */
    public void setWebJSIntercept(Context context,WebJSIntercept wji,WebResourceIntercept wri,WebLoadPage page){
        this.webJSIntercept = wji;
        this.webResourceIntercept = wri;
        this.webLoadPage = page;
        this.context = context;
        init();
    }

    /**
     * Only this constructor records cacheDir; getExternalCacheDir can return null when external
     * storage is unavailable, and cacheDir then stays null.
     */
    public LbfBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            cacheDir = externalCacheDir.getAbsolutePath();
        }
    }

    /**
     * Unlike the other two constructors, this one skips init and leaves cacheDir null.
     */
    public LbfBridgeWebView(Context context) {
        super(context);
    }

    /**
     * Runs init but does not look up the external cache directory, so cacheDir stays null.
     */
    public LbfBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
    }

}
