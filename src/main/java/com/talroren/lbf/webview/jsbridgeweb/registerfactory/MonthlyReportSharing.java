/*
 * Handles MonthlyReportSharing from the monthly report page. The JSON payload is mapped onto
 * MonthlyReportSharingBean, and its month value is passed in a Bundle to the income activity
 * opened through jsCallNative.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.MonthlyReportSharingBean;

/**
 * Description:月报页面的分享
 */
public class MonthlyReportSharing extends BaseBridgeHandler {
    public static String handlerName = "MonthlyReportSharing";

    public MonthlyReportSharing(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logInfo(handlerName, "MonthlyReportSharing  调用");
        if (ClickUtils.isFastClick())
            return;

        try {
            // If fromJson throws or yields null, that exception or the NullPointerException from
            // getMonth is caught below and no page opens.
            MonthlyReportSharingBean monthlyReportSharingBean = JsonUtils.fromJson(data, MonthlyReportSharingBean.class);
            Bundle bundle = new Bundle();
            // The target activity receives the month under the key month; a null month is stored
            // as is.
            bundle.putString("month", monthlyReportSharingBean.getMonth());
            jsCallNative.startPage("com.talroren.lbf.activity.my.income.SunlightIncomeActivity", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
