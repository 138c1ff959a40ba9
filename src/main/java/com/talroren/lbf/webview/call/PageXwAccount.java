/*
 * Opens the electronic accounts activity and forwards the upload query parameter from the
 * page-supplied url.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.bankfinancing.electronicaccounts.ElectronicAccountsActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 跳转到电子账户界面
 */
public class PageXwAccount extends JSNative {

    public PageXwAccount(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlInfo = UriParser.parse(urlParam);
        String upload = urlInfo.getParameter().get("upload");
        Bundle bundle = new Bundle();
        // The value goes in as a string under the key upload after toSafeString. It is not checked
        // or converted to a boolean or number, whatever the page sent.
        bundle.putString("upload", CommonUtils.toSafeString(upload));
        jsCallNative.startActivity2(ElectronicAccountsActivity.class.getName(), bundle);
    }
}
