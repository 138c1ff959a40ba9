/*
 * Opens the recharge activity for one product, using the id query parameter of the page-supplied
 * url as productCode.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * T0产品详情
 */

public class PageT0 extends JSNative {

    public PageT0(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlInfo = UriParser.parse(urlParam);
        String productCode = urlInfo.getParameter().get("id");
        Bundle bundle = new Bundle();
        // The id is stored as read, without toSafeString, so a url without id puts null under
        // productCode.
        bundle.putString("productCode", productCode);
        jsCallNative.startActivity2(RechargeActivity.class.getName(), bundle);
    }
}
