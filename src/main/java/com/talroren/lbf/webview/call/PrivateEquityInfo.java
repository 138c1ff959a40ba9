/*
 * Opens the stock detail activity with the url's id query parameter as its product code.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.stock.detail.LbwStockDetailActivity;
import com.talroren.library.webview.WebViewBridge;

/**
 * 跳转到私募详情界面
 */
public class PrivateEquityInfo extends JSNative {

    public PrivateEquityInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlInfo = UriParser.parse(urlParam);

        // A null parameter map gives an empty code and a map lacking id gives null. Either way the
        // value goes through toSafeString before it is stored under PRODUCT_CODE, the same key
        // LeadYingInfo and PteFundInfo use.
        String proCode = urlInfo.getParameter() != null ? urlInfo.getParameter().get("id") : "";
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", CommonUtils.toSafeString(proCode));
        jsCallNative.startActivity2(LbwStockDetailActivity.class.getName(), bundle);
    }
}
