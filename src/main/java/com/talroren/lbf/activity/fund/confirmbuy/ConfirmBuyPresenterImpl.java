/*
 * Drives the fund purchase confirmation screen: each public method builds a request bean,
 * sometimes shows a loading indicator, and passes the bean to the inherited requester along with
 * the response class to parse into. Every reply comes back through handleResponse, which routes it
 * by response id and response code to a callback on the view. The response id is the first
 * constructor argument of each request, and for SMS verification it also carries the operator type
 * as a suffix, so the ids checked in handleResponse must match the ones set here. Success replies
 * for purchase, order query and two fingerprint-related ids leave the loading indicator showing.
 */
package com.talroren.lbf.activity.fund.confirmbuy;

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

public class ConfirmBuyPresenterImpl extends BasePresenter implements ConFirmBuyPresenter {
    /**
     * Same object as the inherited view field, typed so the screen-specific callbacks can be
     * called.
     */
    private ConFirmBuyView confirmBuyView = null;

    public ConfirmBuyPresenterImpl(ConFirmBuyView view) {
        this.confirmBuyView = view;
        // Also stored in the inherited view field so BasePresenter code has the same view.
        this.view = view;
    }

    @Override
    public void queryEquityMax(ReqQueryEquityMaxBean req) {
        // No loading is shown here, and handleResponse passes the reply to onEquityMax only when
        // its response id is qryFundConfirmBuy.
        requester.request(req, RespQueryEquityMax.class);
    }

    @Override
    public void handleResponse(BaseResponse bean) {
        try {
            // Replies for purchase, order query, setFingerSwitch and the resource-based deal token
            // id skip this early hide, so on success the indicator stays up; their failure
            // branches below hide it.
            if (!"qryFundBuy".equals(bean.getRespId()) && !"qryFundOrder".equals(bean.getRespId()) && !ResourceUtils.getString2(R.string.setFingerSwitch).equals(bean.getRespId()) && !ResourceUtils.getString2(2131755290).equals(bean.getRespId())) {
                confirmBuyView.hideLoading();
            }
            // Response code 000 is success; the id checks are independent ifs, so one reply could
            // reach several callbacks if ids overlapped.
            if ("000".equals(bean.getRespCode())) {
                if ("qryFundConfirmBuy".equals(bean.getRespId())) {
                    confirmBuyView.onEquityMax((RespQueryEquityMax) bean);
                }
                if ("qryFundBuy".equals(bean.getRespId())) {
                    confirmBuyView.onBuyResult((FundAfterBuyBean) bean);
                }
                if ("qryFundOrder".equals(bean.getRespId())) {
                    confirmBuyView.onFingerprintBuyResult((FundAfterBuyBean) bean);
                }
                if ("reqNetBankSendSms".equals(bean.getRespId())) {
                    confirmBuyView.onSendSms((RespNetBankSendSms) bean);
                }
                // Verification ids are the fixed prefix plus the operator type, for example type 1
                // gives reqBankCardValConfirmAndSendAgain1, so only the prefix is matched and the
                // full id is passed on for the view to tell the operations apart.
                if (bean.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                    confirmBuyView.onSmsVerified(bean.getRespId());
                }
                if (ResourceUtils.getString2(R.string.getFingerSwitch).equals(bean.getRespId())) {
                    confirmBuyView.onFingerSwitch((RespGetFingerSwitch) bean);
                }
                if (ResourceUtils.getString2(2131755290).equals(bean.getRespId())) {
                    confirmBuyView.onDealToken((RespGetDealToken) bean);
                }
                if (ResourceUtils.getString2(R.string.setFingerSwitch).equals(bean.getRespId())) {
                    confirmBuyView.onRequestFinished();
                }
            } else if (bean.getRespCode().equals("999") && ("qryFundBuy".equals(bean.getRespId()) || ResourceUtils.getString2(2131755290).equals(bean.getRespId()) || ResourceUtils.getString2(R.string.setFingerSwitch).equals(bean.getRespId()))) {
                confirmBuyView.onBuyError(bean);
                confirmBuyView.hideLoading();
            } else if (bean.getRespCode().equals("999") && bean.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                confirmBuyView.onPwdDialogError(bean);
                confirmBuyView.hideLoading();
            } else {
                // Every other failure, including 999 for ids not listed above, shows the server
                // message.
                confirmBuyView.showError(bean.getRespMessage());
                confirmBuyView.hideLoading();
            }
        } catch (Exception e) {
            // An exception while routing, such as a failed cast or a null response id reaching
            // startsWith, is only printed, and the indicator is closed.
            e.printStackTrace();
            confirmBuyView.hideLoading();
        }
    }

    @Override
    public void sendSmsCode(String cardId, String sceneCode, String transAmt) {
        confirmBuyView.showLoading(null);
        // The first argument is the response id matched in handleResponse; the second comes from
        // string resources.
        ReqNetBankSendSms req = new ReqNetBankSendSms("reqNetBankSendSms", ResourceUtils.getString2(R.string.api_reqNetBankSendSms));
        req.setBankId(cardId);
        req.setSceneCode(sceneCode);
        req.setTransAmt(transAmt);
        requester.request(req, RespNetBankSendSms.class);
    }

    @Override
    public void submitBuy(BuyFunBean bean) {
        // Pay type 1 shows no loading here; any other pay type shows loading with argument 2
        // before the request.
        if (!"1".equals(bean.getPayType()))
            confirmBuyView.showLoading("2");
        requester.request(bean, FundAfterBuyBean.class);
    }

    @Override
    public void queryOrder(ReqQryFundOrdBean bean) {
        // No loading is shown; a success reply with id qryFundOrder goes to
        // onFingerprintBuyResult.
        requester.request(bean, FundAfterBuyBean.class);
    }

    @Override
    public void queryDealToken(String imei) {
        confirmBuyView.showLoading("2");
        // Sends the getFingerSwitch request for this device identifier; the reply is routed to
        // onFingerSwitch and the indicator is hidden when it arrives.
        ReqGetFingerSwitch rgfs = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.getFingerSwitch), ResourceUtils.getString2(R.string.getFingerSwitch));
        rgfs.setImei(imei);
        requester.request(rgfs, RespGetFingerSwitch.class);
    }

    @Override
    public void queryFingerSwitch() {
        confirmBuyView.showLoading("2");
        // Sends a request with no parameters that parses into RespGetDealToken; on success it
        // reaches onDealToken with the indicator still showing.
        RequestZeroParameters request = new RequestZeroParameters(ResourceUtils.getString2(2131755290), ResourceUtils.getString2(2131755290));
        requester.request(request, RespGetDealToken.class);
    }

    @Override
    public void requestDealToken(String imei, String switchState, String fingerPrintFlag) {
        // No loading is shown; a successful setFingerSwitch reply only calls onRequestFinished and
        // leaves any indicator as it is.
        ReqSetFingerSwitch requestSetFingerSwitch = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.setFingerSwitch), ResourceUtils.getString2(R.string.setFingerSwitch));
        requestSetFingerSwitch.setIsOn(switchState);
        requestSetFingerSwitch.setImei(imei);
        requestSetFingerSwitch.setFingerprintMsg(fingerPrintFlag);
        requester.request(requestSetFingerSwitch, ResponseZeroParameters.class);
    }

    @Override
    public void verifySms(String type, String orderId, String yzm) {
        confirmBuyView.showLoading(null);
        // Appending the operator type to the response id keeps replies for different operation
        // types distinguishable in handleResponse.
        ReqBankCardValConfirmAndSendAgain req = new ReqBankCardValConfirmAndSendAgain("reqBankCardValConfirmAndSendAgain" + type, ResourceUtils.getString2(R.string.bankCardValConfirmAndSendAgain));
        req.setMpSmsValCode(yzm);
        req.setOperatorType(type);
        req.setReqOrderId(orderId);
        requester.request(req, ResponseZeroParameters.class);
    }
}
