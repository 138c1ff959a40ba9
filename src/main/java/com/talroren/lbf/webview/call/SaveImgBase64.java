/*
 * Reads the "imageBase64" string from the JSON payload and passes it to
 * jsCallNative.openNativePage without decoding or checking it, so the encoded image text itself is
 * the argument.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class SaveImgBase64 extends JSNative {

    public SaveImgBase64(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        String imageUrl = JsonUtils.getString(jsonData,"imageBase64");
        jsCallNative.openNativePage(imageUrl);
    }
}
