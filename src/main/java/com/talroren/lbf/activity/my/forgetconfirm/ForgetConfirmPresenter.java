/*
 * Sends the login-password reset request and routes the reply back to the screen, either as
 * onResetResult or as an error.
 */
package com.talroren.lbf.activity.my.forgetconfirm;

import com.talroren.lbf.bean.ResetBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.BasePresenter;

public class ForgetConfirmPresenter extends BasePresenter implements ForgetConfirmPresenterContract {

    /**
     * Typed reference used for onResetResult. The constructor also stores the same object in the
     * inherited view field.
     */
    private ForgetConfirmView resetView = null;

    @SuppressWarnings("unchecked")
    public ForgetConfirmPresenter(ForgetConfirmView view) {
        resetView = view;
        this.view = view;
    }

    public void requestReset(ResetBean objecRequest) {
        requester.request(objecRequest, BaseInfoResult.class);
    }

    /**
     * Any code other than "000" shows the reply message as an error, and a success with another
     * respId is ignored. hideLoading runs in every case.
     */
    @Override
    public void handleResponse(BaseResponse responsetObjection) {
        if ("000".equals(responsetObjection.getRespCode())) {
            if ("qryChangePassword".equals(responsetObjection.getRespId())) {
                resetView.onResetResult((BaseInfoResult) responsetObjection);
            }
        } else {
            resetView.showError(responsetObjection.getRespMessage());
        }
        resetView.hideLoading();
    }

}
