/*
 * Answers the page's device-id query with a JSON reply. A GetDeviceid object is filled with the
 * device id, session id and first-install id. It is then serialized and pushed back to the page
 * through webView.evaluateJs.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.bean.js.GetDeviceid;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.syreno.libs.device.DeviceUtils;
import com.talroren.library.webview.WebViewBridge;

/**
 * 设备id
 *
 * @className: GetDeviceidInfo
 */
public class GetDeviceidInfo extends com.talroren.lbf.webview.JSNative {
    public GetDeviceidInfo(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        GetDeviceid json = new GetDeviceid("common.system.deviceid.get.resp", "common.system.deviceid.get.resp");
        json.setDeviceId(DeviceUtils.getDeviceId());
        json.setSessionId(UserSession.getSessionId());
        json.setFirstInstallId(UserSession.getFirstInstallId());
        // The analytic device id takes the same DeviceUtils.getDeviceId() value as the device id
        // field, so the page receives that value twice.
        json.setAnalyticDeviceId(DeviceUtils.getDeviceId());
        String jsonStr = JsonUtils.toJson(json);
        webView.evaluateJs(jsonStr);
    }
}
