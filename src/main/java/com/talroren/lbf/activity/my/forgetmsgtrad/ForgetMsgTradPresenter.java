/*
 * Sends the name and ID verification request with loading shown, and reports a successful reply to
 * the screen.
 */
package com.talroren.lbf.activity.my.forgetmsgtrad;

import com.talroren.lbf.bean.ReqVerifyRealInfoBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.BasePresenter;

public class ForgetMsgTradPresenter extends BasePresenter implements ForgetMsgTradPresenterContract {

    /**
     * Typed reference used for onVerifyResult. The constructor stores the same object in the
     * inherited view field.
     */
    private ForgetMsgTradView verifyView = null;

    @SuppressWarnings("unchecked")
    public ForgetMsgTradPresenter(ForgetMsgTradView view) {
        verifyView = view;
        this.view = view;
    }

    public void requestVerify(ReqVerifyRealInfoBean objecRequest) {
        verifyView.showLoading(null);
        requester.request(objecRequest, BaseInfoResult.class);
    }

    @Override
    public void handleResponse(BaseResponse responsetObjection) {
        if ("000".equals(responsetObjection.getRespCode())) {
            if ("qryVerificationNameId".equals(responsetObjection.getRespId())) {
                verifyView.onVerifyResult((BaseInfoResult) responsetObjection);
            }
        } else {
            verifyView.showError(responsetObjection.getRespMessage());
        }
        verifyView.hideLoading();
    }
}
