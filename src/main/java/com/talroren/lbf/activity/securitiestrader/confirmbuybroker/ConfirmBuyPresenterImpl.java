/*
 * Drives the confirm-buy flow. Each public method shows loading where needed, builds a request
 * bean and hands it to the inherited requester, and every reply comes back through handleResponse,
 * which picks a ConFirmBuyView callback by respId. Success replies are matched by exact respId,
 * except the SMS verification reply, which is matched by prefix. Failure replies are split between
 * onBuyFailed, showPasswordError and showError. Buy, order, fingerprint-switch and deal-token
 * replies skip the first hideLoading, so on success their loading is left for the view to close,
 * while every failure branch closes it.
 */
package com.talroren.lbf.activity.securitiestrader.confirmbuybroker;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.BuyFunBean;
import com.talroren.lbf.bean.ReqBankCardValConfirmAndSendAgain;
import com.talroren.lbf.bean.ReqNetBankSendSms;
import com.talroren.lbf.bean.ReqQryFundOrdBean;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fund.FundAfterBuyBean;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * Presenter for the confirm-buy screen; every response is routed through handleResponse by its
 * respId and respCode.
 */
public class ConfirmBuyPresenterImpl extends BasePresenter implements ConFirmBuyPresenter {
    /**
     * The constructor also stores this same object in the base class's view field, so both
     * references always point to one view.
     */
    private ConFirmBuyView confirmView = null;

    public ConfirmBuyPresenterImpl(ConFirmBuyView view) {
        confirmView = view;
        super.view = view;
    }

    /**
     * Sends the bean as given and shows no loading.
     */
    @Override
    public void queryEquityMax(ReqQueryEquityMaxBean reqBean) {
        requester.request(reqBean, RespQueryEquityMax.class);
    }

    /**
     * 抽象方法,处理收到的服务器端请求响应报文
     */
    @Override
    public void handleResponse(BaseResponse responseBean) {
        //服务器响应报文,关闭加载对话框
        if (!"qryFundBuy".equals(responseBean.getRespId())
                && !"qryFundOrder".equals(responseBean.getRespId())
                && !ResourceUtils.getString2(R.string.reqSetFingerSwitch).equals(responseBean.getRespId())
                && !ResourceUtils.getString2(R.string.reqIdGetDealToken).equals(responseBean.getRespId()))
            confirmView.hideLoading();//关闭loading
        // "000" is success; "999" is a business failure handled per request below; any other code
        // shows the server message.
        if ("000".equals(responseBean.getRespCode())) {//成功
            // Each check is a separate if, not an else-if, so a respId that matched two checks
            // would reach both callbacks.
            if ("qryFundConfirmBuy".equals(responseBean.getRespId())) {

                // The cast relies on the reply having been parsed as RespQueryEquityMax, the class
                // queryEquityMax passes to the requester.
                confirmView.onEquityMaxResult((RespQueryEquityMax) responseBean);
            }
            /****提交基金购买后,开始轮询*****/
            if ("qryFundBuy".equals(responseBean.getRespId())) {                   //购买基金后轮询
                // Both qryFundBuy and qryFundOrder replies are cast to FundAfterBuyBean, the class
                // that buyFund and queryOrder request with.
                confirmView.onBuyPollResult((FundAfterBuyBean)responseBean);
            }
            if ("qryFundOrder".equals(responseBean.getRespId())) {              //查询购买结果
                confirmView.onBuyResult((FundAfterBuyBean)responseBean);
            }

            if ("reqNetBankSendSms".equals(responseBean.getRespId())) {
                confirmView.onSendSmsResult((RespNetBankSendSms) responseBean);
            }

            // Matched by prefix because sendSmsVerify appends the operator type to the respId, and
            // the full respId is passed on so the view can tell which operation answered.
            if (responseBean.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                confirmView.onVerifyAction(responseBean.getRespId());
            }
            if (ResourceUtils.getString2(R.string.reqGetFingerSwitch).equals(responseBean.getRespId())) {
                confirmView.onFingerSwitchResult((RespGetFingerSwitch) responseBean);
            }
            if (ResourceUtils.getString2(R.string.reqIdGetDealToken).equals(responseBean.getRespId())) {
                confirmView.onDealTokenResult((RespGetDealToken) responseBean);
            }
            if (ResourceUtils.getString2(R.string.reqSetFingerSwitch).equals(responseBean.getRespId())) {
                // A successful fingerprint switch update ends the flow through onCancel.
                confirmView.onCancel();
            }
        } else if (responseBean.getRespCode().equals("999")) {
            // Failures of the buy call, the deal token or the fingerprint switch go to
            // onBuyFailed, which receives the whole response rather than only the message.
            if ("qryFundBuy".equals(responseBean.getRespId())
                    || ResourceUtils.getString2(R.string.reqIdGetDealToken).equals(responseBean.getRespId())
                    || ResourceUtils.getString2(R.string.reqSetFingerSwitch).equals(responseBean.getRespId())) {
                // The buy and deal-token ids skipped the first hideLoading, so this call is what
                // closes their loading.
                confirmView.onBuyFailed(responseBean);
                confirmView.hideLoading();
            } else if (responseBean.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                // A failed SMS confirmation is shown as a password error, with the full response
                // passed to the view.
                confirmView.showPasswordError(responseBean);
                confirmView.hideLoading();
            } else {
                // Any other 999 reply, including a qryFundOrder poll, only shows the server
                // message.
                confirmView.showError(responseBean.getRespMessage());
                confirmView.hideLoading();
            }
        } else {
            // For example, a qryFundBuy reply with code "001" shows its message here instead of
            // going to onBuyFailed, because only code 999 is split by request.
            confirmView.showError(responseBean.getRespMessage());
            confirmView.hideLoading();
        }
    }

    /**
     * 通过银行卡购买
     */
    @Override
    public void buyWithBankCard(String bankId, String sceneCode, String fundListStr) {  //支付
        // The reqNetBankSendSms reply is not excluded from the first hideLoading, so that call
        // closes this loading.
        confirmView.showLoading(null);
        // The literal reqNetBankSendSms is the same string handleResponse compares the respId with
        // before calling onSendSmsResult.
        ReqNetBankSendSms reqNetBankSendSms = new ReqNetBankSendSms("reqNetBankSendSms",  ResourceUtils.getString2(R.string.reqNetBankSendSms));
        reqNetBankSendSms.setBankId(bankId);
        reqNetBankSendSms.setSceneCode(sceneCode);
        reqNetBankSendSms.setTransAmt(fundListStr);
        requester.request(reqNetBankSendSms, RespNetBankSendSms.class);
    }

    /**
     * 购买基金接口
     */
    @Override
    public void buyFund(BuyFunBean reqBean) {
        // Pay type "1" shows no loading dialog here; other pay types show loading style "2".
        if (!"1".equals(reqBean.getPayType())) {
            confirmView.showLoading("2");
        }
        // A successful reply goes to onBuyPollResult only if its respId is qryFundBuy, and a 999
        // with that id goes to onBuyFailed.
        requester.request(reqBean, FundAfterBuyBean.class);
    }

    /**
     * 查询基金信息
     */
    @Override
    public void queryOrder(ReqQryFundOrdBean reqBean) {
        // No loading is shown for order queries, and their responses also skip hideLoading, so a
        // poll does not flash the dialog.
        requester.request(reqBean, FundAfterBuyBean.class);
    }

    @Override
    public void requestBuyWithDevice(String imei) {
        // The reqGetFingerSwitch reply is not excluded from the first hideLoading, so it closes
        // this loading before onFingerSwitchResult runs.
        confirmView.showLoading("2");
        // The same resource string is passed for both constructor arguments, as in the deal-token
        // and switch requests.
        ReqGetFingerSwitch req = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.reqGetFingerSwitch), ResourceUtils.getString2(R.string.reqGetFingerSwitch));
        req.setImei(imei);
        requester.request(req, RespGetFingerSwitch.class);
    }

    @Override
    public void cancelRequests() {
        // Despite the method name, this requests a deal token with loading style "2", and the
        // loading stays until the token response arrives.
        confirmView.showLoading("2");
        RequestZeroParameters requestBean = new RequestZeroParameters(ResourceUtils.getString2(R.string.reqIdGetDealToken), ResourceUtils.getString2(R.string.reqIdGetDealToken));
        requester.request(requestBean, RespGetDealToken.class);
    }

    @Override
    public void queryVoucherInfo(String imei, String isOn, String sign) {
        // The result comes back as a zero-parameter response, and handleResponse then calls
        // onCancel on success.
        ReqSetFingerSwitch requestZeroParameters = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.reqSetFingerSwitch), ResourceUtils.getString2(R.string.reqSetFingerSwitch));
        requestZeroParameters.setIsOn(isOn);
        requestZeroParameters.setImei(imei);
        requestZeroParameters.setFingerprintMsg(sign);
        // No loading is shown here. On success the reply also skips hideLoading, so any loading
        // already visible is left for the view, while a 999 goes to onBuyFailed and hides it.
        requester.request(requestZeroParameters, ResponseZeroParameters.class);
    }

    @Override
    public void sendSmsVerify(String type, String reqOrderId, String msgCode) {
        confirmView.showLoading(null); //发送短信请求

        // The respId carries the type as a suffix, for example type "1" gives
        // "reqBankCardValConfirmAndSendAgain1", which handleResponse matches by prefix.
        ReqBankCardValConfirmAndSendAgain req = new ReqBankCardValConfirmAndSendAgain("reqBankCardValConfirmAndSendAgain" + type, ResourceUtils.getString2(R.string.reqBankCardValConfirmAndSendAgain));
        // operatorType repeats the type that is already appended to the respId.
        req.setMpSmsValCode(msgCode);
        req.setOperatorType(type);
        req.setReqOrderId(reqOrderId);
        // On success onVerifyAction gets the suffixed respId, and a 999 reply calls
        // showPasswordError.
        requester.request(req, ResponseZeroParameters.class);
    }
}
