/*
 * Opens LbwPlacementActivity by class name with no extras, the list page for the detail screen
 * that PteFundInfo opens. The page params are ignored.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.library.webview.WebViewBridge;

/**
 * 打开私募基金主页
 */
public class PteFundListInfo extends JSNative {

    public PteFundListInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(LbwPlacementActivity.class.getName(), null);
    }
}
