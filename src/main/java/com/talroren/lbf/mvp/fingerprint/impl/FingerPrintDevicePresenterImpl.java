/*
 * Queries the fingerprint login setting and sends a trust setting change, both as ReqSettingTrust
 * requests through one NetDataLBFSource. onResponse splits replies into a failure, the setting, or
 * the change result. The presenter is its own listener and error listener.
 */
package com.talroren.lbf.mvp.fingerprint.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.account.req.ReqSettingTrust;
import com.talroren.lbf.bean.fingerprint.RespFingerSettingFrom;
import com.talroren.lbf.mvp.fingerprint.FingerPrintDevicePresenter;
import com.talroren.lbf.mvp.fingerprint.FingerPrintDeviceView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 失败时把服务端信息交给 view.onFailure
 */
public class FingerPrintDevicePresenterImpl implements FingerPrintDevicePresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FingerPrintDeviceView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FingerPrintDevicePresenterImpl(FingerPrintDeviceView view) {
        this.view = view;
    }

    @Override
    public void querySetting(String type) {
        ReqSettingTrust req = new ReqSettingTrust("fingerSetting", "/queryFingerSetting.app", false);
        req.setType(type);
        source.request(req, RespFingerSettingFrom.class);
    }

    @Override
    public void closeFingerLogin(String deviceId, String type, Boolean switchOn, String credential, String sign) {
        // switchOn is passed through as given, so the same call can turn fingerprint login on or
        // off whatever the method name says.
        ReqSettingTrust req = new ReqSettingTrust("settingTrust", "/settingTrust.app", false);
        req.setDeviceId(deviceId);
        req.setType(type);
        req.setSwitchOn(switchOn);
        req.setCredential(credential);
        req.setSign(sign);
        source.request(req, RespEmptyLbf.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if (!"0".equals(resp.getRespCode())) {
            // A failure is copied into a new RespEmptyLbf that carries only the code and message,
            // so onFailure gets one type whichever request failed.
            RespEmptyLbf failure = new RespEmptyLbf();
            failure.setRespCode(resp.getRespCode());
            failure.setRespMessage(resp.getRespMessage());
            view.onFailure(failure);
        } else if (resp instanceof RespFingerSettingFrom) {
            view.onSettingLoaded((RespFingerSettingFrom) resp);
        } else {
            view.onFingerLoginClosed((RespEmptyLbf) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Transport failures only show a toast; onFailure is not called.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
