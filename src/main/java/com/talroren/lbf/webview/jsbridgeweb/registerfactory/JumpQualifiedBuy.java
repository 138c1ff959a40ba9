/*
 * Handles the jumpQualifiedBuy bridge call from the web page. Rapid repeat calls are dropped, and
 * a logged-out user is sent to the login page through jsCallNative. Otherwise the payload's
 * fundCode is converted by ClickUtils.toProductCode and passed under PRODUCT_CODE to the private
 * placement purchase activity, which is started from the given context.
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
 * 合格投资者业务走起
 * 进入购买页
 */
public class JumpQualifiedBuy extends BaseBridgeHandler {
    /**
     * Used as the log tag and as the prefix of the log message in handler.
     */
    public static String handlerName = "jumpQualifiedBuy";

    public JumpQualifiedBuy(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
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
                // When the user is logged out the payload is neither parsed nor kept, so after
                // logging in the page must make the call again to reach the purchase page.
                Bundle b = new Bundle();
                b.putString("web_login", "webview_logion");
                jsCallNative.startPage("login.LoginActivity", b);

                return;
            }
            JSONObject jsonObject = new JSONObject(data);
            // getString throws JSONException when fundCode is absent; the catch below prints it
            // and the call ends without navigation or any callback to the page.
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
