/*
 * Passes a web page call on to native code. The JSON parameter's "phone" and "title" strings are
 * read and handed to the callback's saveImage method.
 */
package com.talroren.lbf.webview.call.wealth;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class LbwCall extends JSNative {
    /**
     * 拨打电话
     *
     * @param callBackJS 接口
     */
    public LbwCall(JSCallNative callBackJS, WebViewBridge webViewBridge) {
        super(callBackJS, webViewBridge);
    }


    @Override
    public void execute(String parameter) {
        // Both values are taken from JsonUtils unchecked, so whatever it returns for a missing key
        // is passed on as is.
        String phone = JsonUtils.getString(parameter, "phone");
        String title = JsonUtils.getString(parameter, "title");

        jsCallNative.saveImage(phone,title );
    }
}
