/*
 * Sends the confirm screen's requests through the inherited requester and routes each reply to
 * InComeConfirmView by its response id. Successful replies to a purchase submit or an order query
 * leave the loading indicator on, so it spans the whole submit-and-poll sequence until the
 * activity hides it on a final status; every other reply hides it. A "000" reply is matched by id.
 * A "999" reply goes to onBuyFailure for a purchase or to onSmsFailure for an SMS confirm or
 * resend, and everything else shows the reply's message through showError.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqBankCardValConfirmAndSendAgain;
import com.talroren.lbf.bean.ReqNetBankSendSms;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.inComeVoucher.IncomeBuyProofConfirmBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeOrdReq;
import com.talroren.lbf.bean.inComeVoucher.IncomebuyProofConfirmResq;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class InComeConfirmPresenterImpl extends BasePresenter implements InComeConfirmPresenter {

    private InComeConfirmView confirmView = null;

    public InComeConfirmPresenterImpl(InComeConfirmView aView) {
        super();
        confirmView = aView;
        this.view = aView;
    }

    @Override
    public void submitBuyProof(IncomebuyProofConfirmResq aReq) {
        confirmView.showLoading("2");
        requester.request(aReq, IncomeBuyProofConfirmBean.class);
    }

    @Override
    public void handleResponse(BaseResponse aResponse) {
        // Replies to purchase submits and order queries skip this; their failure branches below
        // hide the indicator instead.
        if (!ResourceUtils.getString2(R.string.btnNextStep).equals(aResponse.getRespId()) && !ResourceUtils.getString2( R.string.txtPayOrderStatesearch).equals(aResponse.getRespId())) {
            confirmView.hideLoading();
        }
        if ("000".equals(aResponse.getRespCode())) {
            if (ResourceUtils.getString2( R.string.btnNextStep).equals(aResponse.getRespId())) {//密码支付
                confirmView.onBuyProofPayResult((IncomeBuyProofConfirmBean) aResponse);//购买交易返回（密码支付）
            }
            if (ResourceUtils.getString2( R.string.txtPayOrderStatesearch).equals(aResponse.getRespId())) {
                confirmView.onBuyProofResult((IncomeBuyProofConfirmBean) aResponse);//查询订单交易结果
            }
            if ("reqNetBankSendSms".equals(aResponse.getRespId())) {//收益凭证快捷购买-发送验证码（网银支付）
                confirmView.showSmsDialog((RespNetBankSendSms) aResponse);//弹出输入网银支付验证码弹层
            }
            // startsWith is needed because resendSmsCode appends the operator type, CS or RS, to
            // this id; the full id is passed on as the flag.
            if (aResponse.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {//发送验证码(网银支付)-重发
                confirmView.onSmsSent(aResponse.getRespId());
            }
        } else if (aResponse.getRespCode().equals("999") && ResourceUtils.getString2( R.string.btnNextStep).equals(aResponse.getRespId())) {
            confirmView.onBuyFailure(aResponse);//订单提交反馈错误信息（密码支付）
            confirmView.hideLoading();
        } else if (aResponse.getRespCode().equals("999") && aResponse.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
            //发送验证码(网银支付)-发送
            confirmView.onSmsFailure(aResponse);//发送验证码(网银支付)错误反馈
            confirmView.hideLoading();
        } else {
            confirmView.showError(aResponse.getRespMessage());
            confirmView.hideLoading();
        }
    }

    @Override
    public void requestNetBankSms(String bankId, String sceneCode, String balance) {
        confirmView.showLoading(null);
        // The literal id reqNetBankSendSms is what handleResponse matches to open the SMS dialog.
        ReqNetBankSendSms aReq = new ReqNetBankSendSms("reqNetBankSendSms", ResourceUtils.getString2( R.string.reqNetBankSendSms));
        aReq.setBankId(bankId);
        aReq.setSceneCode(sceneCode);
        aReq.setTransAmt(balance);
        requester.request(aReq, RespNetBankSendSms.class);
    }

    @Override
    public void queryOrderStatus(IncomeOrdReq aReq) {
        // No showLoading here: the indicator shown by submitBuyProof is still on, because
        // successful query replies do not hide it.
        requester.request(aReq, IncomeBuyProofConfirmBean.class);
    }

    @Override
    public void resendSmsCode(String operatorType, String reqOrderId, String mpSmsValCode) {
        confirmView.showLoading(null);
        // The operator type is appended to the id so that the reply tells a confirm from a resend.
        ReqBankCardValConfirmAndSendAgain aReq = new ReqBankCardValConfirmAndSendAgain("reqBankCardValConfirmAndSendAgain" + operatorType, ResourceUtils.getString2( R.string.reqBankCardValConfirmAndSendAgain));
        aReq.setMpSmsValCode(mpSmsValCode);
        aReq.setOperatorType(operatorType);
        aReq.setReqOrderId(reqOrderId);
        // The reply is parsed as ResponseZeroParameters; handleResponse only reads its id and
        // code.
        requester.request(aReq, ResponseZeroParameters.class);
    }
}
