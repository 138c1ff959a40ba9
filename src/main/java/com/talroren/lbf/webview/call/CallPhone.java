/*
 * Places a phone call for "common.webcontainer.call" using the "phoneNo" field of the page's JSON.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 拨打电话
 * <p>
 * action="common.webcontainer.call" phoneNo="拨打外呼电话"
 */
public class CallPhone extends JSNative {
    public CallPhone(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        // The value is passed on as JsonUtils returns it, with no trimming or format check; what
        // happens with a missing or bad number depends on the host.
        String id = JsonUtils.getString(jsonCallback, "phoneNo");// 拨打外呼电话
        jsCallNative.callPhone(id);
    }
}
