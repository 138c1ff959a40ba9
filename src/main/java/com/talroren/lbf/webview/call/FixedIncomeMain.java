/*
 * Opens the fixed-term products home screen, optionally for a period the web page chooses. The
 * "period" query parameter of the URI in the JSON "url" field is forwarded under the same key to
 * ShortTermMainActivity.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 进入定期首页
 *
 * @className: FixedIncomeMain
 */
public class FixedIncomeMain extends JSNative {
    /**
     * 初始化
     *
     * @param jsCallNative
     * @param webView
     */
    public FixedIncomeMain(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    /**
     * 进入定期首页
     *
     * @param paramsJson
     */
    @Override
    public void execute(String paramsJson) {
        String jsonValue = JsonUtils.extractValue(paramsJson, "url");
        UriInfo info = UriParser.parse(jsonValue);
        // Unlike the id-based handlers, this line guards against a URI with no parameter map and
        // falls back to an empty period; a map that lacks "period" yields null instead.
        String period = info.getParameter() == null ? "" : (String) info.getParameter().get("period");
        Bundle bundle = new Bundle();
        bundle.putString("period", CommonUtils.toTrimmedString(period));
        jsCallNative.startActivity2(ShortTermMainActivity.class.getName(), bundle);
    }
}
