/*
 * Responds to a web-page call by opening the quantitative fund selection screen,
 * LiangHuaFiltrateActivity; the incoming JSON is not read.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.lianghuafiltrate.LiangHuaFiltrateActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 量化精选
 */
public class FiltrateFund extends JSNative {

    public FiltrateFund(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        // The activity is referenced by class literal and reaches startActivity2 by its fully
        // qualified name.
        jsCallNative.startActivity2(LiangHuaFiltrateActivity.class.getName(), null);

    }
}
