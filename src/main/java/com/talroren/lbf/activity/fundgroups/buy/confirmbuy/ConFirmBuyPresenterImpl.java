/*
 * Sends the confirm-buy page's requests (equity limit, purchase, trade detail, net-bank signing
 * SMS, card SMS verify or resend, and the deal-token and fingerprint-switch calls) and decides in
 * handleResponse when to hide the loading indicator. Some requests show loading themselves and
 * some leave it to the page, so the hide rules in handleResponse must stay in step with the show
 * calls here. Failures split three ways by code and id: a request-error callback, a simple-error
 * callback, or a plain message.
 */
package com.talroren.lbf.activity.fundgroups.buy.confirmbuy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.ReqPurchasePortfl;
import com.talroren.lbf.bean.FundGroup.net.RespPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.RespPurchasePortfl;
import com.talroren.lbf.bean.ReqBankCardValConfirmAndSendAgain;
import com.talroren.lbf.bean.ReqNetBankSendSms;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * Presenter for the confirm-buy screen. Every reply comes back through handleResponse and is
 * routed by its response id to the matching callback on the view.
 */
public class ConFirmBuyPresenterImpl extends BasePresenter implements ConFirmBuyPresenter {
    /**
     * Kept as the typed ConFirmBuyView so the specific callbacks can be called; the constructor
     * also stores it in the base presenter's view field.
     */
    private ConFirmBuyView view;

    public ConFirmBuyPresenterImpl(ConFirmBuyView view) {
        this.view = view;
        super.view = view;
    }

    @Override
    public void queryEquityMax(ReqQueryEquityMaxBean req) {
        // The page builds the request and it is sent unchanged; handleResponse delivers its
        // success only when the reply id is qryFundConfirmBuy.
        requester.request(req, RespQueryEquityMax.class);
    }

    @Override
    public void handleResponse(BaseResponse res) {
        try {
            // Purchase, trade-detail, set-token and get-token replies keep the loading indicator
            // up here, so the flow can continue without it flickering. Their success paths then
            // rely on the view to hide it.
            if (!"/purchasePortfl.app".equals(res.getRespId()) && !"/portflTradeDetail.app".equals(res.getRespId())
                    && !ResourceUtils.getString2(R.string.service_and_setDealToken).equals(res.getRespId()) && !ResourceUtils.getString2(R.string.service_and_getDealToken).equals(res.getRespId())) {
                view.hideLoading();
            }
            // The id checks below are separate, so a reply reaches at most one matching branch; an
            // id that matches none gets only the loading hide above.
            if ("000".equals(res.getRespCode())) {
                if ("qryFundConfirmBuy".equals(res.getRespId())) {
                    view.onEquityMaxResult((RespQueryEquityMax) res);
                }
                if ("/purchasePortfl.app".equals(res.getRespId())) {
                    view.onPurchaseResult((RespPurchasePortfl) res);
                }
                if ("/portflTradeDetail.app".equals(res.getRespId())) {
                    view.onTradeDetailResult((RespPortflTradeDetail) res);
                }
                if ("reqNetBankSendSms".equals(res.getRespId())) {
                    view.onNetBankSmsSent((RespNetBankSendSms) res);
                }
                // The SMS request id is this prefix plus the operator type, so a prefix match is
                // used and the full id is passed on to the view.
                if (res.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                    view.onPaymentStep(res.getRespId());
                }
                // The open-deal-token id carries the fingerprint switch reply that
                // requestNetBankSms asks for.
                if (ResourceUtils.getString2(R.string.service_and_openDealToken).equals(res.getRespId())) {
                    view.onFingerSwitchReceived((RespGetFingerSwitch) res);
                }
                if (ResourceUtils.getString2(R.string.service_and_getDealToken).equals(res.getRespId())) {
                    view.onDealTokenReceived((RespGetDealToken) res);
                }
                // This reply is requested as ResponseZeroParameters, so only an empty-result
                // callback is made.
                if (ResourceUtils.getString2(R.string.service_and_setDealToken).equals(res.getRespId())) {
                    view.onEmptyResult();
                }
            } else if (res.getRespCode().equals("999") && ("/purchasePortfl.app".equals(res.getRespId())
                    || ResourceUtils.getString2(R.string.service_and_getDealToken).equals(res.getRespId()) || ResourceUtils.getString2(R.string.service_and_setDealToken).equals(res.getRespId()))) {
                view.onRequestError(res);
                view.hideLoading();
            } else if (res.getRespCode().equals("999") && res.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                view.onSimpleError(res);
                view.hideLoading();
            } else {
                view.showError(res.getRespMessage());
                view.hideLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.hideLoading();
        }
    }

    @Override
    public void requestNetBankSign(String bankCardId, String sceneCode, String transAmt) {
        view.showLoading(null);
        // reqNetBankSendSms is both this request's id and the id handleResponse checks for
        // onNetBankSmsSent; the service string is a separate resource.
        ReqNetBankSendSms req = new ReqNetBankSendSms("reqNetBankSendSms",
                ResourceUtils.getString2(R.string.service_and_netBankSendSms0));
        req.setBankId(bankCardId);
        req.setSceneCode(sceneCode);
        req.setTransAmt(transAmt);
        requester.request(req, RespNetBankSendSms.class);
    }

    @Override
    public void purchasePortfl(ReqPurchasePortfl req) {
        // Pay type "1" shows no loading indicator of its own.
        if (!"1".equals(req.getPayType())) {
            view.showLoading("2");
        }
        requester.request(req, RespPurchasePortfl.class);
    }

    @Override
    public void queryPortflTradeDetail(ReqPortflTradeDetail req) {
        // No loading is shown here, and on success handleResponse leaves any current indicator up
        // for this reply.
        requester.request(req, RespPortflTradeDetail.class);
    }

    @Override
    public void requestNetBankSms(String imeiMix) {
        view.showLoading("2");
        // Sends a ReqGetFingerSwitch under the open-deal-token id with the given imeiMix; the
        // reply goes to onFingerSwitchReceived.
        ReqGetFingerSwitch reqModel = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.service_and_openDealToken),
                ResourceUtils.getString2(R.string.service_and_openDealToken));
        reqModel.setImei(imeiMix);
        requester.request(reqModel, RespGetFingerSwitch.class);
    }

    @Override
    public void requestDealToken() {
        // The indicator shown here stays up through a 000 reply, and a 999 reply hides it after
        // onRequestError.
        view.showLoading("2");
        RequestZeroParameters req = new RequestZeroParameters(ResourceUtils.getString2(R.string.service_and_getDealToken),
                ResourceUtils.getString2(R.string.service_and_getDealToken));
        requester.request(req, RespGetDealToken.class);
    }

    @Override
    public void requestDealTokenByFingerprint(String imeiMix, String isOpen, String fingerprintMsg) {
        // Sends isOpen, imeiMix and fingerprintMsg as given, without showing loading.
        ReqSetFingerSwitch reqModel = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.service_and_setDealToken),
                ResourceUtils.getString2(R.string.service_and_setDealToken));
        reqModel.setIsOn(isOpen);
        reqModel.setImei(imeiMix);
        reqModel.setFingerprintMsg(fingerprintMsg);
        requester.request(reqModel, ResponseZeroParameters.class);
    }

    @Override
    public void verifySmsOrResend(String operatorType, String orderId, String smsCode) {
        // Loading shown here is hidden by handleResponse for every reply with this id prefix,
        // success or failure.
        view.showLoading(null);
        // The operator type is appended to the request id so that handleResponse can tell which
        // step replied.
        ReqBankCardValConfirmAndSendAgain reqModel = new ReqBankCardValConfirmAndSendAgain("reqBankCardValConfirmAndSendAgain" + operatorType, ResourceUtils.getString2(R.string.service_and_confirm0));
        reqModel.setMpSmsValCode(smsCode);
        reqModel.setOperatorType(operatorType);
        reqModel.setReqOrderId(orderId);
        requester.request(reqModel, ResponseZeroParameters.class);
    }

}
