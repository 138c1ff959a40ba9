/*
 * Opens the my-optional activity on the group tab named by the url's index parameter.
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
 * 设置自选分组变化
 */
public class PageMySelect extends JSNative {

    public PageMySelect(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlinfo = UriParser.parse(urlParam);
        // Subtracting 1 shifts the page's index down by one: index=3 becomes "2", and a missing
        // index, with 1 as the fallback, becomes "0". The result is stored as a string, not an
        // int.
        int indexValue = CommonUtils.toIntOrDefault(urlinfo.getParameter().get("index"), 1);
        Bundle bundle = new Bundle();
        bundle.putString("MY_OPTIONAL_TABLE", String.valueOf(indexValue - 1));
        jsCallNative.startActivity2("myoptional.MyOptionalActivity", bundle);
    }
}
