/*
 * Lets a web page configure the right-hand share button from the payload's "parameter" object,
 * which is deserialized into RightShareButtonInfo.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.bean.js.RightShareButtonInfo;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 控制右上角按钮
 */
public class RightButtonNew extends JSNative {

    public RightButtonNew(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        String parameter = JsonUtils.getObjectString(jsonData, "parameter");
        if (parameter != null && !"".equals(parameter)) {
            RightShareButtonInfo itemList = JsonUtils.fromJson(parameter, RightShareButtonInfo.class);
            // The isRightNavi flag picks the route: true calls setRightShareButton and false calls
            // showRightShareButton, both with the same parsed object.
            if (itemList.isRightNavi()) {
                jsCallNative.setRightShareButton(itemList);
            } else {
                jsCallNative.showRightShareButton(itemList);
            }
        } else {
            jsCallNative.setRightButtons(null);
        }
    }
}
