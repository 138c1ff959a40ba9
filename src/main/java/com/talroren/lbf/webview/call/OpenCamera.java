/*
 * Logs the page's camera params, then forwards the whole unparsed params string to the host's
 * openExternalLink.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.util.log.Logger;
import com.talroren.library.webview.WebViewBridge;

/**
 * 启动相机界面
 * {"maxSize":"0.7", "maxLength":12, "onFinish":"xxx"}
 */
public class OpenCamera extends JSNative {

    public OpenCamera(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        Logger.log("OpenCamera=====>" + params);
        JsonUtils.getValue(params, "maxSize");
        JsonUtils.getValue(params, "maxLength");
        JsonUtils.getValue(params, "onFinish");
        // The full JSON, including maxSize, maxLength and onFinish, is passed on unchanged.
        jsCallNative.openExternalLink(params);
    }
}
