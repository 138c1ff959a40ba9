/*
 * Presenter operations for the SMS-verification step of account opening: request a code, submit
 * it, then query the opening result by order id.
 */
package com.talroren.lbf.activity.my.openbindbanko;

import com.talroren.lbf.presenter.view.PresenterMarker;

/** 开户-绑卡验证码 presenter*/
public interface OpenBindBankPresenter extends PresenterMarker {

    void requestConfirmSms(String openType, String orderId, String verifyType);

    void submitSmsCode(String orderId, String smsCode);

    void queryOpenAccount(String orderId, String productType);
}
