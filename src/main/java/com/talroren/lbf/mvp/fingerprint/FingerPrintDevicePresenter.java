/*
 * Declares querying the fingerprint setting and sending a signed switch request for fingerprint
 * login.
 */
package com.talroren.lbf.mvp.fingerprint;

/**
 * 查询指纹登录设置；以加密后的登录密码凭证开关指纹登录
 */
public interface FingerPrintDevicePresenter {
    void querySetting(String type);

    void closeFingerLogin(String deviceId, String type, Boolean switchOn, String credential, String sign);
}
