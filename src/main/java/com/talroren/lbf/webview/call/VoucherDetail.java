/*
 * Opens InComeDetailActivity for one product. The payload's "url" field is parsed as a URI, and
 * that URI's "id" query parameter is stored in the Bundle under productCode.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class VoucherDetail extends JSNative {
    public VoucherDetail(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        UriInfo info= UriParser.parse(JsonUtils.getString(jsonData, "url"));
        String productCode = info.getParameter().get("id");
        Bundle bundle = new Bundle();
        // Unlike its sibling handlers, this puts the value in directly without
        // CommonUtils.asString, so the Bundle holds exactly what get returned.
        bundle.putString("productCode",productCode);
        jsCallNative.startActivity2(InComeDetailActivity.class.getName(), bundle);
    }
}
