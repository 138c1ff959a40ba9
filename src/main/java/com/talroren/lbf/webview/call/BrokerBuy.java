/*
 * Opens the broker buy screen on the "/product.broker.buy" route. It reads the "url" field from
 * the JSON, parses it, and takes a parameter value from the parsed URI as the product code. It
 * passes that code, trimmed, under "productCode".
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

/*
  券商买入
 */
public class BrokerBuy extends JSNative {
    public BrokerBuy(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        String tag = JsonUtils.getString(jsonCallback, "url");
        UriInfo uriInfo = UriParser.parse(tag);
        // The cast assumes the parameter map holds a String for this key; any other type throws
        // ClassCastException.
        String productCode = (String) uriInfo.getParameter().get("");
        Bundle bundle = new Bundle();
        bundle.putString("productCode", CommonUtils.toTrimmedString((Object) productCode));

        // Unlike the handlers that use Class.getName(), this passes a partial class name string,
        // so resolving it is left to the host's startActivity2.
        jsCallNative.startActivity2("buysecuritiestrader.BuySecuritiesTraderActivity", bundle);
    }
}
