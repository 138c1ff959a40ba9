/*
 * Opens the fixed-time deposit management activity by class name with no bundle. Whatever params
 * the page sends with the call are ignored.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 打开定存管理页面
 */
public class InvestList extends JSNative {

    public InvestList(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(ManagerFixedTimeDepositActivity.class.getName(), null);
    }
}
