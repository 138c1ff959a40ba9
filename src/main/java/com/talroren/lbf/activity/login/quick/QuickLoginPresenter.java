/*
 * Login actions the fragment triggers: sending an SMS code, logging in with it, and loading the
 * icon and agreement list.
 */
package com.talroren.lbf.activity.login.quick;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * <p>
 * 快速登录的操作
 */
public interface QuickLoginPresenter extends PresenterMarker {
    void quickLogin(String memberId, String password);

    void requestIcon();

    //发送SMS验证码
    void sendSms(String phone);

    void requestAgreements();
}
