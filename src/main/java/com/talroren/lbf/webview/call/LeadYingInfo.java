/*
 * Reads the id query parameter from the page-supplied url and opens the detail activity with it as
 * the product code.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.activity.product.lideying.LbwLiDeYingDetailActivity;
import com.talroren.library.webview.WebViewBridge;

/**
 * 启动理得盈详情界面
 */
public class LeadYingInfo extends JSNative {

    public LeadYingInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlInfo = UriParser.parse(urlParam);

        // A url whose parameter map is null yields an empty code, while a map without id yields
        // null. Both then pass through toSafeString before going into the bundle under
        // PRODUCT_CODE.
        String proCode = urlInfo.getParameter() != null ? urlInfo.getParameter().get("id") : "";
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", CommonUtils.toSafeString(proCode));
        jsCallNative.startActivity2(LbwLiDeYingDetailActivity.class.getName(), bundle);
    }
}
