/*
 * Reads "themeNo" from the JSON payload and passes that string as the only argument to
 * jsCallNative.share. No other payload field is used.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class ShareShow extends JSNative {
    public ShareShow(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        String themeNo = JsonUtils.getString(jsonData,"themeNo");
        jsCallNative.share(themeNo);
    }
}
