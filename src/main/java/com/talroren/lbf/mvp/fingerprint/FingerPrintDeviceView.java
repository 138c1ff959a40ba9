/*
 * Receives the fingerprint setting, a successful switch reply, or a failure holding the server
 * code and message.
 */
package com.talroren.lbf.mvp.fingerprint;

import com.syreno.libs.base.bean.RespEmptyLbf;
import com.talroren.lbf.bean.fingerprint.RespFingerSettingFrom;

/**
 * 指纹登录设备管理
 */
public interface FingerPrintDeviceView {
    void onSettingLoaded(RespFingerSettingFrom resp);

    void onFingerLoginClosed(RespEmptyLbf resp);

    void onFailure(RespEmptyLbf resp);
}
