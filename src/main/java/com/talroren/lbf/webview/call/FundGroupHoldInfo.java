/*
 * Opens the position detail of a portfolio the user holds. The "id" query parameter of the URI in
 * the JSON "url" field is trimmed and passed as "proCode" to FundGroupPositionDetailActivity.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 基金详情
 */
public class FundGroupHoldInfo extends JSNative {
    public FundGroupHoldInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        String jsonValue = JsonUtils.extractValue(paramsJson, "url");
        UriInfo info = UriParser.parse(jsonValue);
        // The value is taken without a cast and trimmed here, then trimmed again when stored; a
        // missing "id" reaches toTrimmedString as null.
        String proCode = CommonUtils.toTrimmedString(info.getParameter().get("id"));
        Bundle bundle = new Bundle();
        bundle.putString("proCode", CommonUtils.toTrimmedString(proCode));
        //这里要跳转到 组合详情功能页面
        jsCallNative.startActivity2(FundGroupPositionDetailActivity.class.getName(), bundle);
    }
}
