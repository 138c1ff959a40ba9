/*
 * Handles jumpFundGroupDetail: it converts fundCode and opens FundGroupDetailActivity with it
 * under FUND_GROUP_CODE. A bad payload is logged, and the call ends without navigating.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

import org.json.JSONObject;

/**
 * 跳转基金组合详情
 */
public class JumpFundGroupDetail extends BaseBridgeHandler {
    public static String handlerName = "jumpFundGroupDetail";

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        if (ClickUtils.isFastClick())
            return;
        try {
            // The payload key is fundCode here too, although the value names a fund group.
            String code = new JSONObject(data).getString("fundCode");
            Bundle bundle = new Bundle();
            bundle.putString("FUND_GROUP_CODE", ClickUtils.toProductCode(code));
            // Uses the class's full name, so the compiler checks this target, unlike the string
            // used for fund detail.
            ActivityNavigator.startActivity(context, FundGroupDetailActivity.class.getName(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
