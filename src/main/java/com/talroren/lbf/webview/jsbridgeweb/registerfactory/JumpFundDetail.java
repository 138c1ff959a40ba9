/*
 * Handles jumpFundDetail: it opens the fund detail activity with the converted fundCode stored as
 * proId. It needs no page callback.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

import org.json.JSONObject;

/**
 * 跳转基金详情
 */
public class JumpFundDetail extends BaseBridgeHandler {
    public static String handlerName = "jumpFundDetail";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        if (ClickUtils.isFastClick())
            return;
        try {
            String code = new JSONObject(data).getString("fundCode");
            Bundle bundle = new Bundle();
            // The code goes through toProductCode before it is stored under proId.
            bundle.putString("proId", ClickUtils.toProductCode(code));
            // The target is named by a string rather than a class reference, so the compiler does
            // not catch a rename of that activity; JumpFundGroupDetail uses the class instead.
            ActivityNavigator.startActivity(context, "funddetail.FundDetailActivity", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
