/*
 * Builds one request object per login-screen call, passes it to the inherited request method with
 * the expected response class, and relays each outcome to the LoginView given at construction.
 * Every success callback ignores a null response, logs respCode and respMessage, then calls one
 * view method. Every error callback shows the error text. sendSms is the only call that opens a
 * loading indicator, and it closes it in both of its callbacks. The other three calls leave
 * loading state alone and share nothing but the view.
 */
package com.syreno.login.login.sms;

import com.syreno.libs.base.BasePresenter;
import com.syreno.login.bean.request.ReqAgreementList;
import com.syreno.login.bean.request.ReqIcoInfo;
import com.syreno.login.bean.request.ReqQuickLogin;
import com.syreno.login.bean.request.ReqSendMemSMS;
import com.syreno.login.bean.response.RespEmptyBean;
import com.syreno.login.bean.response.RespIconResult;
import com.syreno.login.bean.response.RespListBean;
import com.syreno.login.bean.response.RespLoginBean;
import com.talroren.library.util.log.Logger;

public class LoginPresenterImpl extends BasePresenter implements LoginPresenter {
    /**
     * Receives every result and error; set once in the constructor and never replaced.
     */
    private LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void requestIcoInfo() {
        ReqIcoInfo reqIcoInfo = new ReqIcoInfo("getIcoInfo.app", "getIcoInfo.app");
        // Asks only for icons of type loginIcon; the fragment uses just the first entry of the
        // returned list.
        reqIcoInfo.setIconType("loginIcon");
        request(reqIcoInfo, RespIconResult.class, new ResponseCallback<RespIconResult>() {
            @Override
            public void onSuccess(RespIconResult bean) {
                // A null response ends the call silently, so the view gets neither data nor an
                // error.
                if (bean == null) {
                    return;
                }
                Logger.debug("LoginSMSPresenter=====>", "code==" + bean.respCode);
                Logger.debug("LoginSMSPresenter=====>", "MSG==" + bean.respMessage);
                view.showIcoInfo(bean);
            }

            @Override
            public void onError(int i, String errorMsg) {
                Logger.debug("LoginSMSPresenter=====>", "request errorCode:$errCode,errorMsg:$errMsg");
                view.showError(errorMsg);
            }
        });
    }

    @Override
    public void requestAgreementList() {
        ReqAgreementList reqAgreementList = new ReqAgreementList("queryAgreementList.app", "queryAgreementList.app");
        // Sends registerAgreement as the agreement value; the fragment puts its own consent text
        // in front of the returned names.
        reqAgreementList.setAgreementScent("registerAgreement");
        request(reqAgreementList, RespListBean.class, new ResponseCallback<RespListBean>() {
            @Override
            public void onSuccess(RespListBean bean) {
                if (bean == null) {
                    return;
                }
                Logger.debug("LoginSMSPresenter=====>", "code==" + bean.respCode);
                Logger.debug("LoginSMSPresenter=====>", "MSG==" + bean.respMessage);
                view.showAgreementList(bean);
            }

            @Override
            public void onError(int i, String errorMsg) {
                Logger.debug("LoginSMSPresenter=====>", "request errorCode:$errCode,errorMsg:$errMsg");
                view.showError(errorMsg);
            }
        });
    }

    @Override
    public void sendSms(String phoneNo) {
        // The loading opened here is dismissed in onSuccess after onSmsSent and in onError after
        // showSmsError.
        view.showLoading("2");
        ReqSendMemSMS reqSendMemSMS = new ReqSendMemSMS("sendMemSMS.app", "sendMemSMS.app");
        reqSendMemSMS.setPhone(phoneNo);
        request(reqSendMemSMS, RespEmptyBean.class, new ResponseCallback<RespEmptyBean>() {
            @Override
            public void onSuccess(RespEmptyBean bean) {
                if (bean == null) {
                    return;
                }
                Logger.debug("LoginSMSPresenter=====>", "code==" + bean.respCode);
                Logger.debug("LoginSMSPresenter=====>", "MSG==" + bean.respMessage);
                view.onSmsSent();
                view.dismissLoading();
            }

            @Override
            public void onError(int i, String errorMsg) {
                Logger.debug("LoginSMSPresenter=====>", "request errorCode:$errCode,errorMsg:$errMsg");
                // Uses showSmsError rather than showError so the fragment can also stop the
                // code-button countdown it started before this call.
                view.showSmsError(errorMsg);
                view.dismissLoading();
            }
        });
    }

    @Override
    public void quickLogin(String phone, String code) {
        // Carries the phone number and the SMS code typed by the user; the fragment checks both
        // before calling this.
        ReqQuickLogin reqQuickLogin = new ReqQuickLogin("quickLogin.app", "quickLogin.app");
        reqQuickLogin.setPhoneNO(phone);
        reqQuickLogin.setVerifySMSNo(code);
        request(reqQuickLogin, RespLoginBean.class, new ResponseCallback<RespLoginBean>() {
            @Override
            public void onSuccess(RespLoginBean bean) {
                if (bean == null) {
                    return;
                }
                Logger.debug("LoginSMSPresenter=====>", "code==" + bean.respCode);
                Logger.debug("LoginSMSPresenter=====>", "MSG==" + bean.respMessage);
                // The view stores the member id and tells the host activity; no loading indicator
                // is used in this flow.
                view.onQuickLoginSuccess(bean);
            }

            @Override
            public void onError(int i, String errorMsg) {
                Logger.debug("LoginSMSPresenter=====>", "request errorCode:$errCode,errorMsg:$errMsg");
                view.showError(errorMsg);
            }
        });
    }
}
