/*
 * Lets a web page set the native right-hand title-bar buttons by parsing the payload's "items"
 * array into RightButtonInfoItem objects and passing them to jsCallNative.setRightButtons.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

import java.util.List;

/**
 * 控制右上角按钮
 */
public class RightButton extends JSNative {

    public RightButton(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        String parameter = JsonUtils.getArrayString(jsonData, "items");
        // A null or empty items string is not parsed, so a page that sends no items reaches
        // setRightButtons with null.
        if (parameter != null && !"".equals(parameter)) {
            List<RightButtonInfoItem> itemList = JsonUtils.parseRightButtonItems(parameter);
            jsCallNative.setRightButtons(itemList);
        }else {
            jsCallNative.setRightButtons(null);
        }
    }
}
