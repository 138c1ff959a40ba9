/*
 * Starts the portfolio subscription flow at its investment-scheme screen,
 * InvestmentSchemeActivity, with no extras and without reading the page's parameters.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.fundgroups.preference.investmentScheme.InvestmentSchemeActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 起始跳转组合申购页面
 */
public class FundGroupStart extends JSNative {
    public FundGroupStart(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        // Unlike the later portfolio steps, this call sends no "FUND_GROUP_CODE".
        jsCallNative.startActivity2(InvestmentSchemeActivity.class.getName(), null);
    }
}
