/*
 * Lets the page request an image. The code reads "style" and "maxsize" from the JSON parameters
 * and passes both, unchanged as strings, to jsCallNative.showDialog.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 拍照 > 弹出拍照菜单，即选择拍照、图片等
 *
 * @className: GetImg
 */
public class GetImg extends JSNative {

    /**
     * 初始化
     *
     * @param jsCallNative
     * @param webView
     */
    public GetImg(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    /**
     * 弹出菜单，进行拍照
     *
     * @param paramsJson
     */
    @Override
    public void execute(String paramsJson) {
        String style = JsonUtils.extractValue(paramsJson, "style");
        // The JSON key is the lowercase "maxsize", and nothing here parses or range-checks it, so
        // the dialog gets the value exactly as extracted.
        String maxSize = JsonUtils.extractValue(paramsJson, "maxsize");
        jsCallNative.showDialog(style, maxSize);
    }
}
