/*
 * Opens the securities trader detail screen on the "/product.broker" route. It reads the "url"
 * field from the JSON, parses it, takes a parameter value as the product code, trims it, and puts
 * it in a bundle. It then starts SecuritiesTraderActivity by its fully qualified class name.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 券商  证券通详情.
 * <p>
 * talroren://product.broker
 */
public class BrokerDetail extends JSNative {

    public BrokerDetail(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        String tag = JsonUtils.getString(jsonCallback, "url");
        UriInfo postData = UriParser.parse(tag);
        String productCode = (String) postData.getParameter().get("");
        Bundle bundle = new Bundle();
        // The value goes through CommonUtils.toTrimmedString, which takes an Object, so the
        // explicit cast picks that overload.
        bundle.putString("", CommonUtils.toTrimmedString((Object) productCode));
        jsCallNative.startActivity2(SecuritiesTraderActivity.class.getName(), bundle);
    }

}
