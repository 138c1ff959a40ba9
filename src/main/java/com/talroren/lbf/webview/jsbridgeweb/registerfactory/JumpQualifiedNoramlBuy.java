/*
 * Handles the JumpQualifiedNoramlBuy bridge call. After a repeat-click check it hands the purchase
 * step to LoginGuard.requireLogin. Its LoginCallback parses fundCode from the captured payload and
 * opens the private placement purchase activity with the converted product code. Unlike the inline
 * login check in jumpQualifiedBuy, the navigation waits inside a callback, so when it runs depends
 * on when LoginGuard calls OnLogin.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webview上点击购买按钮，进入购买页
 */
public class JumpQualifiedNoramlBuy extends BaseBridgeHandler {
    public static String handlerName = "JumpQualifiedNoramlBuy";

    public JumpQualifiedNoramlBuy(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, final String data, CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        if (ClickUtils.isFastClick())
            return;

        // data is declared final so the anonymous callback can capture it and parse it whenever
        // OnLogin runs.
        LoginGuard.requireLogin(context, new LoginCallback() {
            @Override
            public void OnLogin() {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A malformed payload or a missing fundCode throws JSONException inside the
                    // callback. It is caught there, so no page opens and nothing reaches the
                    // caller.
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
        });
    }
}
