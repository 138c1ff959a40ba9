/*
 * Presenter that builds the two account-opening requests and routes each reply back to the view by
 * its response id. Both requests show the loading dialog first. handleResponse hides it, then
 * branches on code 000 and on whether the id belongs to the SMS-send or the open-account request.
 * A reply with any other id only hides the loader.
 */
package com.talroren.lbf.activity.bankfinancing.verifyaccount;

import com.talroren.lbf.bean.ReqXwOpenAccountBean;
import com.talroren.lbf.bean.ReqXwSmsCodeId;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.net.RespXwSmsCodeIdBean;
import com.talroren.lbf.presenter.view.BasePresenter;

public class VerifyAccountPresenterImpl extends BasePresenter implements VerifyAccountPresenter {
    /**
     * Typed copy of the view, kept alongside the base class field so the callbacks specific to
     * this screen can be called without casts.
     */
    private VerifyAccountView view;

    public VerifyAccountPresenterImpl(VerifyAccountView view) {
        this.view = view;
        super.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        view.hideLoading();
        // Successful replies are cast to the response class each request asked for,
        // RespXwSmsCodeIdBean for the SMS send and ResponseZeroParameters for opening.
        if ("000".equals(response.getRespCode())) {
            if ("xwSendSmsCode.app".equals(response.getRespId())) {
                view.onSmsCodeReceived((RespXwSmsCodeIdBean) response);
            } else if ("xwOpenAccount.app".equals(response.getRespId())) {
                view.onOpenAccountResult((ResponseZeroParameters) response);
            }
        } else {
            if ("xwOpenAccount.app".equals(response.getRespId())) {
                // On failure a fresh bean with code "-001" and the server's message is passed,
                // so the view never sees "000" here.
                ResponseZeroParameters r = new ResponseZeroParameters();
                r.setRespCode("-001");
                r.setRespMessage(response.getRespMessage());
                view.onOpenAccountResult(r);
            } else if ("xwSendSmsCode.app".equals(response.getRespId())) {
                // An SMS failure passes only the message; the activity shows it and stops its
                // countdown.
                view.onSmsSendFailed(response.getRespMessage());
            }
        }
    }

    public void requestSmsCode(String bankCardId, String occupationCode) {
        view.showLoading(null);
        // This id string is what handleResponse compares with getRespId to route the reply, so the
        // two must stay equal.
        ReqXwSmsCodeId req = new ReqXwSmsCodeId("xwSendSmsCode.app", "/xwSendSmsCode.app");
        req.setBankCardId(bankCardId);
        req.setOccupationCode(occupationCode);
        req.setType("OPEN_ACCOUNT");
        requester.request(req, RespXwSmsCodeIdBean.class);
    }

    public void openAccount(String msgCode, String msgCodeId, String bankCardId, String occupationCodeId) {
        view.showLoading(null);
        // Sends the typed code with the id returned by the SMS request, plus the same card and
        // occupation values used when requesting it.
        ReqXwOpenAccountBean reqXwOpenAccountBean = new ReqXwOpenAccountBean("xwOpenAccount.app", "/xwOpenAccount.app");
        reqXwOpenAccountBean.setMsgCode(msgCode);
        reqXwOpenAccountBean.setMsgCodeId(msgCodeId);
        reqXwOpenAccountBean.setBankCardId(bankCardId);
        reqXwOpenAccountBean.setOccupationCode(occupationCodeId);
        requester.request(reqXwOpenAccountBean, ResponseZeroParameters.class);
    }

}
