/*
 * Reads the "title" string from the JSON payload and sets it as the page title through
 * jsCallNative.setPageTitle. SetTitleText sends the same field to showMessage instead.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class SetFiexedTitleText extends JSNative {

    public SetFiexedTitleText(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        String parameter = JsonUtils.getString(jsonData,"title");
        jsCallNative.setPageTitle(parameter);
    }
}
