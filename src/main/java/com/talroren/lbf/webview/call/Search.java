/*
 * Ignores its JSON payload and asks jsCallNative to start the activity named
 * "search.SearchActivity" with no Bundle, naming it by a string rather than a Class reference.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class Search extends JSNative {
    public Search(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        jsCallNative.startActivity2("search.SearchActivity",null);
    }
}
