/*
 * Opens the fund purchase screen for the fund the web page names. It extracts the JSON "url"
 * field, parses it, reads the "id" query parameter, and passes it as "productCode" to
 * "buyfund.BuyFundActivity".
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 进入基金购买界面
 *
 * @className: FundBuy
 */
public class FundBuy extends com.talroren.lbf.webview.JSNative {
    /** 初始化 */
    public FundBuy(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    /**
     * 进入基金购买页面
     *
     * @param paramsJson
     */
    @Override
    public void execute(String paramsJson) {
        String fundCode;
        String jsonValue = JsonUtils.extractValue(paramsJson, "url");
        UriInfo info = UriParser.parse(jsonValue);

        fundCode = (String) info.getParameter().get("id");
        Bundle bundle = new Bundle();
        // This is the same "productCode" key the fixed-term purchase handler uses, so both buy
        // screens receive the code under one name.
        bundle.putString("productCode", CommonUtils.toTrimmedString(fundCode));
        jsCallNative.startActivity2("buyfund.BuyFundActivity", bundle);
    }
}
