/*
 * Handles jumpMXVerification: it reads client_id and baseUrl, wraps them in a WebPageViewEntity
 * and starts MeiXWebViewActivity for a result. The string that activity later passes to
 * goOriginalView becomes the reply to the JS call. The JS callback stays open until then, so the
 * reply can come long after handler returns.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.library.util.log.Logger;
import com.zenmeto.entity.GoOriginalActivityInterface;
import com.zenmeto.entity.WebPageViewEntity;
import com.zenmeto.ui.activity.MeiXWebViewActivity;

import org.json.JSONObject;

/**
 * 打开双录核验H5（client_id、baseUrl），页面要求返回时把它给的数据回传给JS
 */
public class JumpMXVerification extends BaseBridgeHandler {
    public static String handlerName = "jumpMXVerification";
    /**
     * Request code passed when starting the verification activity for a result.
     */
    private static final int REQUEST_CODE_MX = 1201;

    public JumpMXVerification(JSBridgeCallNative mJSBridgeCallNative, BridgeWebView mBridgeWebView) {
        super(mJSBridgeCallNative, mBridgeWebView);
    }

    @Override
    public void handler(Context context, String data, final CallBackFunction function) {
        Logger.logDebug(handlerName, handlerName + " 调用 ,data = " + data);
        if (ClickUtils.isFastClick())
            return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            Bundle bundle = new Bundle();
            // Both keys are required. If either is missing, getString throws, the catch only logs
            // it and no activity starts.
            bundle.putParcelable("url_web_page_entity_key",
                    new WebPageViewEntity(jsonObject.getString("client_id"), jsonObject.getString("baseUrl")));
            // context is cast to Activity, so this works only when the bridge runs with an
            // Activity context; any other context throws ClassCastException, which is caught and
            // logged.
            MeiXWebViewActivity.startActivityWithObject((Activity) context, REQUEST_CODE_MX, bundle, new GoOriginalActivityInterface() {
                @Override
                public void goOriginalView(String result) {
                    function.onCallBack(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
