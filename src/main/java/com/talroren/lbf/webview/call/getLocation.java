/*
 * Reads the "onFinish" field from the JSON payload, then calls jsCallNative.openAccount with a
 * fixed JSON object whose onFinish member is the string "callback". That object is the same
 * whatever the payload contains.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class getLocation extends JSNative {


    public getLocation(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        JsonUtils.getString(jsonData,"onFinish");
        jsCallNative.openAccount("{\n" +
                "    \"onFinish\": \"callback\"\n" +
                "}");
    }
}
