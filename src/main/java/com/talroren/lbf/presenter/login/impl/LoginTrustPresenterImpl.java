/*
 * Sends the two trust-login requests through one network source and routes each reply to the page.
 * updateTrustStatus and submitTrust share the same NetDataLBFSource, which calls this object for
 * every reply. onResponse therefore tells the two apart only by the response's runtime type. A
 * reply whose code is not "0" becomes a short toast, and a network error becomes a fixed toast, so
 * the view only ever hears about successes.
 */
package com.talroren.lbf.presenter.login.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.account.req.ReqSettingTrust;
import com.talroren.lbf.bean.fingerprint.RespTrustRecord;
import com.talroren.lbf.bean.login.resp.RespLoginTrust;
import com.talroren.lbf.presenter.login.LoginTrustPresenter;
import com.talroren.lbf.presenter.login.LoginTrustView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 信任(指纹)登录：上报验证结果、提交签名登录
 */
public class LoginTrustPresenterImpl implements LoginTrustPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final LoginTrustView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public LoginTrustPresenterImpl(LoginTrustView view) {
        this.view = view;
    }

    @Override
    public void updateTrustStatus(String type, String status) {
        ReqSettingTrust req = new ReqSettingTrust("trustRecord", "/trustRecord.app");
        req.setType(type);
        // Only the exact string "1" turns the switch on; "0", null or any other value is sent as
        // off.
        req.setSwitchOn("1".equals(status));
        source.request(req, RespTrustRecord.class);
    }

    @Override
    public void submitTrust(String type, String sign, String deviceId) {
        ReqSettingTrust req = new ReqSettingTrust("loginTrust", "/loginTrust.app");
        req.setType(type);
        req.setSign(sign);
        req.setDeviceId(deviceId);
        source.request(req, RespLoginTrust.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // The code check comes first, so a failed reply never reaches the view, whichever of the
        // two requests it answers.
        if (!"0".equals(resp.getRespCode())) {
            ToastUtils.showShortToast(resp.getRespMessage());
        } else if (resp instanceof RespTrustRecord) {
            view.onTrustRecord((RespTrustRecord) resp);
        } else if (resp instanceof RespLoginTrust) {
            view.onLoginTrustSuccess((RespLoginTrust) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
