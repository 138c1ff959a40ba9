/*
 * Builds one request bean per action, tags it with a respId and sends it through the inherited
 * requester. handleResponse routes each reply back to the QuickLoginView by that respId.
 */
package com.talroren.lbf.activity.login.quick;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqGetIcoInfo;
import com.talroren.lbf.bean.net.ReqQueryAgreementList;
import com.talroren.lbf.bean.net.ReqQuickLogin;
import com.talroren.lbf.bean.net.ReqSendMemSMS;
import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.talroren.lbf.bean.net.RespQueryAgreementList;
import com.talroren.lbf.bean.net.RespQuickLogin;
import com.talroren.lbf.bean.net.RespSendMemSMS;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

/**
 * <p>
 * 快速登录的操作
 */
public class QuickLoginPresenterImpl extends BasePresenter implements QuickLoginPresenter{
    private QuickLoginView loginView = null;

    public QuickLoginPresenterImpl(QuickLoginView loginView) {
        this.loginView = loginView;
        // Stores the view twice: typed for the callbacks here and as the base class view field.
        this.view = loginView;
    }

    /**
     * Hides loading, runs the base error handling, then calls showError55 with an empty string.
     */
    @Override
    public void onError2(Exception e) {
        loginView.hideLoading();
        super.onError2(e);
        loginView.showError55("");
    }

    /**
     * Success is respCode "000". Example: "000" with respId "getIcoInfo" goes to showIcon. On
     * other codes only sendMemSMS and quickLogin failures reach the view, so icon and agreement
     * failures show nothing. Exceptions from casts or view callbacks are logged and swallowed.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        loginView.hideLoading();
        try {
            if ("000".equals(baseResponse.getRespCode())) {
                if ("quickLogin".equals(baseResponse.getRespId())) {
                    RespQuickLogin bean = (RespQuickLogin) baseResponse;
                    loginView.onLoginSuccess(bean);
                } else if ("sendMemSMS".equals(baseResponse.getRespId())) {
                    loginView.onSmsSent();
                } else if ("queryAgreementList".equals(baseResponse.getRespId())) {
                    RespQueryAgreementList bean = (RespQueryAgreementList) baseResponse;
                    loginView.showAgreements(bean);
                } else if ("getIcoInfo".equals(baseResponse.getRespId())) {
                    RespGetIcoInfo result = (RespGetIcoInfo) baseResponse;
                    loginView.showIcon(result);
                }
            } else {
                if ("sendMemSMS".equals(baseResponse.getRespId())) {
                    loginView.showSmsError(baseResponse.getRespMessage());

                } else if ("quickLogin".equals(baseResponse.getRespId())) {
                    loginView.showError55(baseResponse.getRespMessage());
                }
            }
        } catch (Exception e) {
            Logger.error("LoginPWDPresenter", "SMS登录的操作", e);
        }
    }

    @Override
    public void sendSms(String phone) {
        // Loading is shown only for SMS and login requests, and hidden again on any response or
        // error.
        loginView.showLoading("2");
        ReqSendMemSMS req = new ReqSendMemSMS("sendMemSMS", ResourceUtils.getString2(R.string.sendMemSMS));
        req.setPhone(phone);
        requester.request(req, RespSendMemSMS.class);
    }

    @Override
    public void requestAgreements() {
        ReqQueryAgreementList req = new ReqQueryAgreementList("queryAgreementList", ResourceUtils.getString2(R.string.queryAgreementList));
        // Asks for the agreements of the "registerAgreement" scene.
        req.setAgreementScent("registerAgreement");
        requester.request(req, RespQueryAgreementList.class);
    }

    @Override
    public void quickLogin(String memberId, String verifyCode) {
        loginView.showLoading("2");
        ReqQuickLogin req = new ReqQuickLogin("quickLogin", ResourceUtils.getString2(R.string.quickLogin));
        req.setPhoneNO(memberId);
        req.setVerifySMSNo(verifyCode);
        requester.request(req, RespQuickLogin.class);
    }

    @Override
    public void requestIcon() {
        ReqGetIcoInfo req = new ReqGetIcoInfo("getIcoInfo", ResourceUtils.getString2(R.string.getIcoInfo));
        // Asks for icons of type "loginIcon"; the fragment shows only the first one.
        req.setIconType("loginIcon");
        requester.request(req, RespGetIcoInfo.class);
    }
}
