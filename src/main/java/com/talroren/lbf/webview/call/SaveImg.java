/*
 * Takes the "imageURL" string from the JSON payload and passes it unchanged to
 * jsCallNative.openWebPage, with no check here on whether the field is present.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class SaveImg extends JSNative {

    public SaveImg(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        String imageUrl = JsonUtils.getString(jsonData,"imageURL");
        jsCallNative.openWebPage(imageUrl);
    }
}
