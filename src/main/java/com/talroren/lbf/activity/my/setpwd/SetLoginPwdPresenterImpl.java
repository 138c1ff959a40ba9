/*
 * Sends the set-login-password request and turns the reply into a view callback. submitLoginPwd
 * shows the loading indicator and issues the request. handleResponse hides the indicator, then
 * calls onSetPwdSuccess for code "000" or onError with the server message for any other code.
 */
package com.talroren.lbf.activity.my.setpwd;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqSetLoginPwd;
import com.talroren.lbf.bean.net.RespSetLoginPwd;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 设置登录密码
 */
public class SetLoginPwdPresenterImpl extends BasePresenter implements SetLoginPwdPresenter {
    SetLoginPwdView setPwdView;

    public SetLoginPwdPresenterImpl(SetLoginPwdView view) {
        this.setPwdView = view;
        // The same view is kept twice: in a typed field for the success and error callbacks, and
        // in the inherited view field.
        this.view = view;
    }

    @Override
    public void submitLoginPwd(ReqSetLoginPwd reqSetLoginPwd) {
        setPwdView.showLoading(null);
        this.requester.request(reqSetLoginPwd, RespSetLoginPwd.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        this.setPwdView.hideLoading();
        try {
            if ("000".equals(response.getRespCode())) {
                RespSetLoginPwd resp = (RespSetLoginPwd) response;
                this.setPwdView.onSetPwdSuccess(resp);

            } else {
                this.setPwdView.onError(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
