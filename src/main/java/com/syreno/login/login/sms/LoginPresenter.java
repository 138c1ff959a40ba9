/*
 * Actions the SMS login screen asks of its presenter: icon, agreements, SMS code, code login.
 */
package com.syreno.login.login.sms;

import com.syreno.libs.base.BaseCallback;

public interface LoginPresenter extends BaseCallback {
    void requestIcoInfo();

    void requestAgreementList();

    void sendSms(String phoneNo);

    void quickLogin(String phone, String code);
}
