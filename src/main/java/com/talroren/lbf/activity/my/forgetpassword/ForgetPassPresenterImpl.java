/*
 * Sends the login-password screen's code and verification requests through the inherited
 * requester, showing loading first. It hands each BaseInfoResult back to the view by its response
 * id and hides loading afterwards.
 */
package com.talroren.lbf.activity.my.forgetpassword;

import com.talroren.lbf.bean.MaBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 忘记登录密码页面接口回调实现类
 */
public class ForgetPassPresenterImpl extends BasePresenter implements ForgetPassPresenter {
    private ForgetPassView forgetPassView = null;


    /**
     * Keeps the view twice: typed, for the page callbacks, and in the base view field.
     */
    public ForgetPassPresenterImpl(ForgetPassView view) {
        this.forgetPassView = view;
        this.view = view;
    }

    @Override
    public void requestSmsCode(ReqGetAuthCodeBean tag) {
        forgetPassView.showLoading(null);
        requester.request(tag, BaseInfoResult.class);
    }


    @Override
    public void handleResponse(BaseResponse response) {
        // On "000", a "qrySmsCode" response calls onVerificationCodeChecked and a
        // "qryVerificationCode" response calls onSmsCodeSent. Other response codes show the
        // message and unlock the send controls through resetCodeButton.
        if ("000".equals(response.getRespCode())) {
            if ("qrySmsCode".equals(response.getRespId())) {
                forgetPassView.onVerificationCodeChecked((BaseInfoResult) response);
            }
            if ("qryVerificationCode".equals(response.getRespId())) {
                forgetPassView.onSmsCodeSent((BaseInfoResult) response);
            }
        } else {
            forgetPassView.showError(response.getRespMessage());
            forgetPassView.resetCodeButton();
        }
        // Runs for every response, so loading ends on success and on failure.
        forgetPassView.hideLoading();
    }

    @Override
    public void requestVerificationCode(MaBean tag) {
        forgetPassView.showLoading(null);
        requester.request(tag, BaseInfoResult.class);
    }
}
