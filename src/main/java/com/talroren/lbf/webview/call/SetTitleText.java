/*
 * Reads the "title" string from the JSON payload. Unlike SetFiexedTitleText, it passes the string
 * to jsCallNative.showMessage rather than setPageTitle.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class SetTitleText extends JSNative {

    public SetTitleText(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        String parameter = JsonUtils.getString(jsonData,"title");
        jsCallNative.showMessage(parameter);
    }
}
