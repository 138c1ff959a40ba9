/*
 * Sends the trading-password screen's SMS-code and verification requests through the inherited
 * requester, showing loading first. It routes each BaseInfoResult back to the view by its response
 * id and hides loading afterwards.
 */
package com.talroren.lbf.activity.my.forgetpasstrad;

import com.talroren.lbf.bean.MaBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 找回交易密码页面,presenter接口实现类
 */
public class ForgetPassTradPresenterImpl extends BasePresenter implements ForgetPassTradPresenter {
    private ForgetPassTradView forgetPassTradView = null;

    /**
     * Keeps the view twice: typed, for the page callbacks, and in the base view field.
     */
    public ForgetPassTradPresenterImpl(ForgetPassTradView view) {
        this.forgetPassTradView = view;
        this.view = view;
    }

    public void requestSmsCode(ReqGetAuthCodeBean tag) {
        forgetPassTradView.showLoading(null);
        requester.request(tag, BaseInfoResult.class);
    }

    public void requestVerificationCode(MaBean tag) {
        forgetPassTradView.showLoading(null);
        requester.request(tag, BaseInfoResult.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // On "000", a "qrySmsCode" response goes to onVerificationCodeChecked and a
        // "qryVerificationCode" response goes to onSmsCodeSent. Any other code shows the message
        // and unlocks the send controls.
        if ("000".equals(response.getRespCode())) {
            if ("qrySmsCode".equals(response.getRespId())) {
                // The casts rely on both requests asking for BaseInfoResult.class.
                forgetPassTradView.onVerificationCodeChecked((BaseInfoResult) response);
            }
            if ("qryVerificationCode".equals(response.getRespId())) {
                forgetPassTradView.onSmsCodeSent((BaseInfoResult) response);
            }
        } else {
            forgetPassTradView.showError(response.getRespMessage());
            forgetPassTradView.resetCodeButton();
        }
        // Runs for every response, so loading ends on success and on failure.
        forgetPassTradView.hideLoading();
    }
}
