/*
 * Turns the page's items JSON into button items and hands them to the host's right-button display.
 * Missing or empty items clear the buttons instead.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

import java.util.List;

/**
 * 设置左按钮的点击效果
 */
public class LeftButton extends JSNative {

    public LeftButton(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String itemsString) {
        String items = JsonUtils.getRawString(itemsString, "items");
        // A null and an empty items value both take the else branch, which calls
        // setRightButtons(null) rather than showRightButtons.
        if (items != null && !"".equals(items)) {
            List<RightButtonInfoItem> rt = JsonUtils.parseRightButtonItems(items);
            jsCallNative.showRightButtons(rt);
        } else {
            jsCallNative.setRightButtons(null);
        }
    }
}
