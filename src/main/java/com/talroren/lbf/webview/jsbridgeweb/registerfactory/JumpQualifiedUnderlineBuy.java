/*
 * Handles the JumpQualifiedUnderlineBuy bridge call with the same steps as jumpQualifiedBuy. It
 * drops rapid repeat calls and, when the user is logged out, opens login.LoginActivity with the
 * web_login extra through jsCallNative. Otherwise it turns the payload's fundCode into a product
 * code and starts the private placement purchase activity from the passed context.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.syreno.libs.user.LocalUserInfo;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入购买页
 */
public class JumpQualifiedUnderlineBuy extends BaseBridgeHandler {
    public static String handlerName = "JumpQualifiedUnderlineBuy";

    public JumpQualifiedUnderlineBuy(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, final String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        if (ClickUtils.isFastClick())
            return;

        try {
            //此接口需要登录
            if (!LocalUserInfo.isLogin()) {
                // The early return below skips parsing, so the fund code is not remembered and the
                // page has to call again once the user is logged in.
                Bundle b = new Bundle();
                b.putString("web_login", "webview_logion");
                jsCallNative.startPage("login.LoginActivity", b);

                return;
            }
            // Malformed JSON or a missing fundCode throws JSONException; the catch prints it and
            // the page gets no callback.
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.getString("fundCode");
            Bundle bundle = new Bundle();
            bundle.putString("PRODUCT_CODE", ClickUtils.toProductCode(code));
            ActivityNavigator.startActivity(context,
                    "com.talroren.lbf.activity.privateplacement.PPlacementBuyActivity",
                    bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
