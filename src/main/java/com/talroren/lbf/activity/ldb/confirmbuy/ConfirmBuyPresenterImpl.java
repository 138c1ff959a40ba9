/*
 * Sends the confirm-buy screen's requests and routes every reply back to the view. The screen's
 * actions each build a request and pass it to the inherited requester: subscribe, SMS send and
 * verify, order polling, fingerprint switch query and set, deal token, and equity maximum. Every
 * reply then comes back through handleResponse, which picks a view callback by response id and
 * response code. The loading indicator is shown when most requests start. handleResponse hides it,
 * except that after a "000" reply to subscribe, order query, set-switch or deal-token the
 * indicator is left on for the view to manage.
 */
package com.talroren.lbf.activity.ldb.confirmbuy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqBankCardValConfirmAndSendAgain;
import com.talroren.lbf.bean.ReqBuyFsProudct;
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
import com.talroren.lbf.bean.fixed.RespFsGuProduct;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class ConfirmBuyPresenterImpl extends BasePresenter implements ConFirmGuPresenter {
    ConFirmGuView view108;

    public ConfirmBuyPresenterImpl(ConFirmGuView view108) {
        this.view108 = view108;
        // The view is stored in both this typed field and the inherited view field, so the base
        // class and this class both reach the same object.
        view = view108;
    }

    @Override
    public void submitBuy(ReqBuyFsProudct req) {
        // The loading indicator appears only when the pay type is anything other than "1". With
        // pay type "1" the request is sent with no indicator shown.
        if(!"1".equals(req.getPayType()))
        {
            view108.showLoading("2");
        }
        requester.request(req, RespFsGuProduct.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // For any response id except these four, the indicator is hidden right away. For these
        // four it is hidden only in the non-"000" branches or the catch below.
        if (!ResourceUtils.getString(R.string.REQ_SubmitProdSubscribe).equals(response.getRespId()) &&
                !ResourceUtils.getString(R.string.REQ_QryUserFundOrd).equals(response.getRespId())
                && !ResourceUtils.getString(R.string.REQ_SetFingerSwitch).equals(response.getRespId()) &&
                !ResourceUtils.getString(R.string.REQ_GetDealToken).equals(response.getRespId())
                ) {
            view108.hideLoading();
        }

        try {
            String code = response.getRespCode();
            if ("000".equals(code)) {
                if (ResourceUtils.getString(R.string.REQ_SubmitProdSubscribe).equals(response.getRespId())) {

                    RespFsGuProduct res = (RespFsGuProduct) response;

                    view108.onOrderSubmitted(res);
                } else if (ResourceUtils.getString(R.string.REQ_QryUserFundOrd).equals(response.getRespId())) {
                    RespFsGuProduct res = (RespFsGuProduct) response;
                    view108.onOrderPolled(res);
                } else if ("reqNetBankSendSms".equals(response.getRespId())) {
                    view108.onSendSms((RespNetBankSendSms) response);
                } else if (response.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                    view108.onCheckResult(response.getRespId());
                } else if (ResourceUtils.getString(R.string.req_GetFingerswitch).equals(response.getRespId())) {
                    view108.onFingerSwitch((RespGetFingerSwitch) response);
                } else if (ResourceUtils.getString(R.string.REQ_GetDealToken).equals(response.getRespId())) {
                    view108.onDealToken((RespGetDealToken) response);
                } else if (ResourceUtils.getString(R.string.REQ_SetFingerSwitch).equals(response.getRespId())) {
                    view108.onDismiss();
                } else {
                    // Every id not matched above is cast as an equity reply. If the response has
                    // another type, the ClassCastException lands in the catch, which hides the
                    // indicator.
                    RespQueryEquityMax res = (RespQueryEquityMax) response;
                    view108.onEquityLoaded(res);
                }
            } else if (code.equals("999") &&
                    (ResourceUtils.getString(R.string.REQ_SubmitProdSubscribe).equals(response.getRespId()) ||
                            ResourceUtils.getString(R.string.REQ_GetDealToken).equals(response.getRespId()) ||
                            ResourceUtils.getString(R.string.REQ_SetFingerSwitch).equals(response.getRespId())))
            {
                view108.onResponseError(response);
                view108.hideLoading();
            } else if (code.equals("999") &&
                    response.getRespId().startsWith("reqBankCardValConfirmAndSendAgain")) {
                view108.showError(response);
                view108.hideLoading();
            }
            else {
                view108.showMessage(response.getRespMessage());
                view108.hideLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
            view108.hideLoading();
        }

    }

    @Override
    public void requestOrderCheck(String bankId, String sceneCode, String transAmt) {
        view108.showLoading(null);
        ReqNetBankSendSms req = new ReqNetBankSendSms("reqNetBankSendSms", ResourceUtils.getString(R.string.REQ_NetBankSendSms));
        req.setBankId(bankId);
        req.setSceneCode(sceneCode);
        req.setTransAmt(transAmt);

        requester.request(req, RespNetBankSendSms.class);
    }

    @Override
    public void queryOrderStatus(String orderId) {
        // No indicator is shown here, so repeated order polls do not flash the loading view. The
        // reply is routed to onOrderPolled.
        ReqQryFundOrdBean req = new ReqQryFundOrdBean(ResourceUtils.getString(R.string.REQ_QryUserFundOrd), ResourceUtils.getString(R.string.REQ_QryUserFundOrd));
        req.setOrderId(orderId);
        requester.request(req, RespFsGuProduct.class);
    }

    @Override
    public void requestSignPay(String imei) {
        view108.showLoading("2");

        ReqGetFingerSwitch req = new ReqGetFingerSwitch(ResourceUtils.getString(R.string.req_GetFingerswitch), ResourceUtils.getString(R.string.req_GetFingerswitch));
        req.setImei(imei);
        requester.request(req, RespGetFingerSwitch.class);
    }

    @Override
    public void requestDealToken() {
        view108.showLoading("2");
        RequestZeroParameters req = new RequestZeroParameters(ResourceUtils.getString(R.string.REQ_GetDealToken), ResourceUtils.getString(R.string.REQ_GetDealToken));
        requester.request(req, RespGetDealToken.class);
    }

    /**
     * 免验证开关设置
     */
    @Override
    public void reportFingerprintFailure(String imei, String isOn, String fingerprintMsg) {
        // No indicator is shown. On "000" the reply is routed to onDismiss, and on "999" to
        // onResponseError.
        ReqSetFingerSwitch req = new ReqSetFingerSwitch(ResourceUtils.getString(R.string.REQ_SetFingerSwitch), ResourceUtils.getString(R.string.REQ_SetFingerSwitch));
        req.setIsOn(isOn);
        req.setImei(imei);
        req.setFingerprintMsg(fingerprintMsg);
        requester.request(req, ResponseZeroParameters.class);
    }

    @Override
    public void queryEquityMax(ReqQueryEquityMaxBean req) {
        view108.showLoading(null);
        requester.request(req, RespQueryEquityMax.class);
    }

    @Override
    public void requestSmsVerify(String bankId, String reqOrderId, String code) {
        view108.showLoading(null);
        // The request id ends with the bank id, so handleResponse matches it by prefix and hands
        // the full id to onCheckResult.
        ReqBankCardValConfirmAndSendAgain req = new ReqBankCardValConfirmAndSendAgain("reqBankCardValConfirmAndSendAgain" + bankId, ResourceUtils.getString(R.string.REQ_BankCardValConfirmAndSendAgain));
        req.setMpSmsValCode(code);
        req.setOperatorType(bankId);
        req.setReqOrderId(reqOrderId);
        requester.request(req, ResponseZeroParameters.class);
    }

}
