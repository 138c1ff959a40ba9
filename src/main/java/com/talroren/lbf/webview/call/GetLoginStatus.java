/*
 * Reports the login state to the page. execute gathers the token, member ids and phone into a
 * GetLoginStatusInfo. It shapes the reply's code, from and tag fields from the from field, then
 * sends the JSON via webView.evaluateJs.
 */
package com.talroren.lbf.webview.call;

import android.text.TextUtils;

import com.talroren.lbf.bean.js.GetLoginStatusInfo;
import com.talroren.lbf.bean.js.wealth.TagInfo;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.library.util.log.LogUtils;
import com.talroren.library.webview.WebViewBridge;

/**
 * 获取登录状态
 */
public class GetLoginStatus extends JSNative {
    private static final String logTag = GetLoginStatus.class.getSimpleName();
    /**
     * This field stays null until setFrom is called. execute overwrites it with "none" while it is
     * still null, so later calls keep reporting "none" unless setFrom runs again.
     */
    private String from = null;

    public GetLoginStatus(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {

        GetLoginStatusInfo json = new GetLoginStatusInfo("", "account.login.status.get.resp");
        String token = UserSession.getToken();
        LogUtils.debug(logTag, "token isEmpty = " + TextUtils.isEmpty(token));
        json.setToken(token);
        json.setMemberId(UserSession.getMemberId());
        json.setEnMemberId(UserSession.getEncryptMemberId());
        // A null or empty phone is normalized to an empty string, so the reply never carries a
        // null mask field.
        if (TextUtils.isEmpty(LbwLocalUserInfo.getPhone())) {
            json.setMaskMobile("");
        } else {
            json.setMaskMobile(LbwLocalUserInfo.getPhone());
        }
        from = getFrom() == null ? "none" : getFrom();
        // When from is "login_close", the reply becomes an "info" message with an empty from and a
        // tag whose status is "close"; any other value is echoed back unchanged.
        if ("login_close".equals(from)) {
            json.setCode("info");
            json.setFrom("");
            TagInfo tag = new TagInfo();
            tag.setStatus("close");
            json.setTag(JsonUtils.toJson(tag));
        } else {
            json.setFrom(from);
        }
        webView.evaluateJs(JsonUtils.toJson(json));
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
