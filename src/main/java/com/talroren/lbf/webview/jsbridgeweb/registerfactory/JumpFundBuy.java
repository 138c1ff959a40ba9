/*
 * Handles jumpFundBuy: it reads fundCode, converts it with ClickUtils.toProductCode and asks the
 * page to open the purchase flow. Login and payment checks are left to that page.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;

import org.json.JSONObject;

/**
 * 进入基金购买页（页面负责登录与支付校验）
 */
public class JumpFundBuy extends BaseBridgeHandler {
    public static String handlerName = "jumpFundBuy";

    public JumpFundBuy(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        // Same fast-call guard as the other jump handlers.
        if (ClickUtils.isFastClick())
            return;
        try {
            // A missing fundCode or malformed JSON throws here and is only logged by the catch, so
            // nothing opens and JS gets no reply.
            String code = new JSONObject(data).getString("fundCode");
            jsCallNative.goBuyFund(ClickUtils.toProductCode(code));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
