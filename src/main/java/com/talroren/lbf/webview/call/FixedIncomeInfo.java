/*
 * Opens the detail page of a fixed-term product. The product id comes from the "id" query
 * parameter of the URI in the JSON "url" field. It is passed as "productId", together with an
 * empty "productName", to "detail.ProfitDetailActivity".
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
 * 进入定期详细页面
 *
 * @className: FixedIncomeInfo
 */
public class FixedIncomeInfo extends JSNative {

    /**
     * 初始化
     *
     * @param jsCallNative
     * @param webView
     */
    public FixedIncomeInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    /**
     * 进入基金详情页面
     *
     * @param paramsJson
     */
    @Override
    public void execute(String paramsJson) {
        String fundCode;
        String jsonValue = JsonUtils.extractValue(paramsJson, "url");
        UriInfo info = UriParser.parse(jsonValue);

        fundCode = (String) info.getParameter().get("id");
        Bundle bundle = new Bundle();
        bundle.putString("productId", CommonUtils.toTrimmedString(fundCode));
        // The request carries only the id, so the name key is always present but blank.
        bundle.putString("productName", "");
        jsCallNative.startActivity2("detail.ProfitDetailActivity", bundle);
    }
}
