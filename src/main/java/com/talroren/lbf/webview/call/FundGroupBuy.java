/*
 * Opens the purchase-scheme screen for a fund portfolio. The portfolio code is read from the "id"
 * query parameter of the URI in the JSON "url" field. It is sent to FundGroupBuySchemeActivity
 * under "FUND_GROUP_CODE".
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 基金组合 进入买入界面
 */
public class FundGroupBuy extends JSNative {
    public FundGroupBuy(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        String jsonValue = JsonUtils.extractValue(paramsJson, "url");
        UriInfo info = UriParser.parse(jsonValue);
        // The raw map value goes straight into toTrimmedString without a String cast, and the
        // result is trimmed a second time when it is stored below.
        String productCode = CommonUtils.toTrimmedString(info.getParameter().get("id"));
        Bundle bundle = new Bundle();
        bundle.putString("FUND_GROUP_CODE", CommonUtils.toTrimmedString(productCode));
        jsCallNative.startActivity2(FundGroupBuySchemeActivity.class.getName(), bundle);
    }
}
