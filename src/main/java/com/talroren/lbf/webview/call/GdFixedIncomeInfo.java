/*
 * Opens the detail screen of a fixed-income product. The id is taken from the "id" query parameter
 * of the URI in the JSON "url" field. It is passed as "PRODUCT_CODE" to LbwSolidDetailActivity.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.library.webview.WebViewBridge;

/**
 * 进入固定收益产品详情页
 */
public class GdFixedIncomeInfo extends JSNative {
    public GdFixedIncomeInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        String productId;
        String jsonValue = JsonUtils.extractValue(paramsJson, "url");
        UriInfo info = UriParser.parse(jsonValue);
        // A URI without any parameter map yields an empty id, while a map that lacks "id" yields
        // null; both cases then go through toTrimmedString.
        if (info.getParameter() != null) {
            productId = (String) info.getParameter().get("id");
        } else {
            productId = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", CommonUtils.toTrimmedString(productId));
        jsCallNative.startActivity2(LbwSolidDetailActivity.class.getName(), bundle);
    }
}
