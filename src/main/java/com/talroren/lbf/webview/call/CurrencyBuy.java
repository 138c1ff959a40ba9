/*
 * Opens the buy screen for the "/product.t0.buy" route. It parses the URL from the page's JSON,
 * takes a parameter value as the product code, trims it, and passes it under "productCode". It
 * starts the activity by a partial class name string.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 活期宝买入.
 * <p>
 * talroren://product.t0.buy
 */
public class CurrencyBuy extends JSNative {
    public CurrencyBuy(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        // Despite its name, seriesCode holds the page's "url" field, not a product series code.
        String seriesCode = JsonUtils.getString(jsonCallback, "url");
        UriInfo uriInfo = UriParser.parse(seriesCode);
        String productCode = (String) uriInfo.getParameter().get("");
        Bundle bundle = new Bundle();
        bundle.putString("productCode", CommonUtils.toTrimmedString((Object) productCode));

        // The activity is given as a partial name string rather than Class.getName(), so the
        // host's startActivity2 decides how it resolves.
        jsCallNative.startActivity2("buy.CurrencyBuyActivity", bundle);

    }
}
