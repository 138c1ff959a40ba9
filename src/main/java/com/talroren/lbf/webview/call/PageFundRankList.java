/*
 * Opens the performance ranking activity with the durationIndex and typeCode query parameters
 * taken from the page-supplied url.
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

/**
 * 打开基金排行列表页面，参数 durationIndex 与 typeCode
 */
public class PageFundRankList extends JSNative {

    public PageFundRankList(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlInfo = UriParser.parse(urlParam);
        String durationIndex = urlInfo.getParameter().get("durationIndex");
        String typeCode = urlInfo.getParameter().get("typeCode");

        // Both values are stored under their exact query names as bundle keys. Each is first
        // passed through toSafeString, since a parameter missing from the map reads as null.
        Bundle b = new Bundle();
        b.putString("typeCode", CommonUtils.toSafeString(typeCode));
        b.putString("durationIndex", CommonUtils.toSafeString(durationIndex));
        jsCallNative.startActivity2("theme.PerformanceRankingActivity", b);
    }
}
