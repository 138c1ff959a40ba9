/*
 * Contract for changing and submitting trusted login by type.
 */
package com.talroren.lbf.presenter.login;

/**
 * 指纹(信任)登录
 */
public interface LoginTrustPresenter {
    void updateTrustStatus(String type, String status);

    void submitTrust(String type, String sign, String deviceId);
}
