/*
 * Opens FixedIncomeMainActivityNew by its class name with no extras. The params sent from the page
 * play no part.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.ldb.mainnew.FixedIncomeMainActivityNew;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 定期收益主页
 */
public class PageFixedincomeList extends JSNative {

    public PageFixedincomeList(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        jsCallNative.startActivity2(FixedIncomeMainActivityNew.class.getName(), null);
    }
}
