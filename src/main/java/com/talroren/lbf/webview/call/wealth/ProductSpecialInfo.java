/*
 * Opens the native product page from a URL sent by the web page. The "url" field is parsed with
 * UriParser and three of its query parameters are copied into a Bundle under fixed keys. The
 * callback's startActivity2 then launches LbwProductSpecialActivity with that Bundle.
 */
package com.talroren.lbf.webview.call.wealth;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.lbwproductspecial.LbwProductSpecialActivity;
import com.talroren.library.webview.WebViewBridge;

import java.util.HashMap;

/**
 * 处理查询字段
 *
 */

public class ProductSpecialInfo extends JSNative {
    public ProductSpecialInfo(JSCallNative callBackJS, WebViewBridge webViewBridge) {
        super(callBackJS, webViewBridge);
    }

    @Override
    public void execute(String parameter) {
        String url  = JsonUtils.getString(parameter, "url");
        UriInfo uriInfo = UriParser.parse(url);
        // These "" defaults survive only when the URL has no parameter map. When the map exists
        // but lacks a key, get returns null and that null replaces the default.
        String productCode="";
        String productOrderType="";
        String productType="";
        HashMap<String, String> map = uriInfo.getParameter();
        if (null != map) {
            productCode = uriInfo.getParameter().get("");
            productOrderType = uriInfo.getParameter().get("fucntionType");
            productType = uriInfo.getParameter().get("riskFundType");
        }
        Bundle bundle=new Bundle();
        // Only the product code goes through CommonUtils.objectToString. Type and order type are
        // stored as they are, so they may be null in the Bundle.
        bundle.putString("PRODUCT_CODE", CommonUtils.objectToString(productCode));
        bundle.putString("PRODUCT_TYPE",productType);
        bundle.putString("PRODUCT_ORDER_TYPE", productOrderType);
        jsCallNative.startActivity2(LbwProductSpecialActivity.class.getName(),bundle);
    }
}
