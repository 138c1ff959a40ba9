/*
 * Sends the trade-password reset request with a loading indicator and passes a successful reply to
 * the screen.
 */
package com.talroren.lbf.activity.my.forgetconfirmtrad;

import com.talroren.lbf.bean.ResetBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.BasePresenter;

public class ForgetConfirmTradPresenter extends BasePresenter implements ForgetConfirmTradPresenterContract {

    private ForgetConfirmTradView resetView = null;

    @SuppressWarnings("unchecked")
    public ForgetConfirmTradPresenter(ForgetConfirmTradView view) {
        resetView = view;
        this.view = view;
    }

    public void requestReset(ResetBean objecRequest) {
        // Loading starts before the request is sent, and handleResponse hides it again for every
        // reply.
        resetView.showLoading(null);
        requester.request(objecRequest, BaseInfoResult.class);
    }


    @Override
    public void handleResponse(BaseResponse responsetObjection) {
        if ("000".equals(responsetObjection.getRespCode())) {
            if ("qryNewTradPassword".equals(responsetObjection.getRespId())) {
                resetView.onResetResult((BaseInfoResult) responsetObjection);
            }
        } else {
            resetView.showError(responsetObjection.getRespMessage());
        }
        resetView.hideLoading();
    }

}
