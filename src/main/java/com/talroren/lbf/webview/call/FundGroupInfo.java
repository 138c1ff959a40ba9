/*
 * Opens a fund portfolio's detail screen. It reads "id" from the URI held in the JSON "url" field.
 * It hands that value to FundGroupDetailActivity as "FUND_GROUP_CODE", the same key the portfolio
 * buy handlers use.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 跳转到基金组合详情功能
 */
public class FundGroupInfo extends JSNative {
    public FundGroupInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        String jsonValue = JsonUtils.extractValue(paramsJson, "url");
        UriInfo info = UriParser.parse(jsonValue);
        // A missing "id" parameter reaches toTrimmedString as null, and its return value then
        // decides the code the detail screen receives.
        String proCode = CommonUtils.toTrimmedString(info.getParameter().get("id"));
        Bundle bundle = new Bundle();
        bundle.putString("FUND_GROUP_CODE", CommonUtils.toTrimmedString(proCode));
        //这里要跳转到 组合详情功能页面
        jsCallNative.startActivity2(FundGroupDetailActivity.class.getName(), bundle);
    }
}
