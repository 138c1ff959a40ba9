/*
 * Sends offline purchase requests for three product kinds, fingerprint-payment requests and an
 * equity-maximum query through the inherited requester, and routes every reply back to the
 * confirm-buy view from a single handleResponse. Each request method may show a loading indicator
 * first. handleResponse then picks the view callback by matching the response id against string
 * resources, and separates success code "000" from failures. The fingerprint flow uses three
 * requests whose answers arrive as onFingerSwitch, onDealToken and onDismissed.
 */
package com.talroren.lbf.activity.ldb.underlineldb.confirmbuy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.ReqPortflOfflinePurchase;
import com.talroren.lbf.bean.FundGroup.RespPortflOfflinePurchase;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.ReqLdbOfflinePurchase;
import com.talroren.lbf.bean.fixed.RespLdbOfflinePurchase;
import com.talroren.lbf.bean.fund.ReqFundOfflinePurchase;
import com.talroren.lbf.bean.fund.RespFundOfflinePurchase;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class OfflinePurchasePresenter extends BasePresenter implements PurchasePresenter {
    /**
     * Holds the same object that the constructor also stores in the inherited view field, typed so
     * the screen-specific callbacks can be called.
     */
    UnderlineLdbConfirmbuyView confirmBuyView;

    public OfflinePurchasePresenter(UnderlineLdbConfirmbuyView view) {
        this.confirmBuyView = view;
        this.view = view;
    }

    @Override
    public void purchaseLdb(ReqLdbOfflinePurchase req) {
        // No loading indicator is shown when the pay type is exactly "1". Any other value,
        // including null, shows it before the request goes out.
        if (!"1".equals(req.getPayType()))
            confirmBuyView.showLoading("2");
        requester.request(req, RespLdbOfflinePurchase.class);
    }

    @Override
    public void handleResponse(BaseResponse bean) {
        // Purchase, set-finger-switch and deal-token replies keep the indicator up at this point.
        // Every other reply, including get-finger-switch and equity-max, hides it at once. The
        // kept indicator is hidden in the failure and exception branches below; on success, hiding
        // it is left to the view callback.
        if (!ResourceUtils.getString2(R.string.ldbOfflinePurchase).equals(bean.getRespId())
                && !ResourceUtils.getString2(R.string.fundOfflinePurchase).equals(bean.getRespId())
                && !ResourceUtils.getString2(R.string.offlinePurchasePorfl).equals(bean.getRespId())
                && !ResourceUtils.getString2(R.string.fingerprintTuneSetFingerSwitch).equals(bean.getRespId())
                && !ResourceUtils.getString2(R.string.fingerprintTuneDealToken).equals(bean.getRespId()))
            confirmBuyView.hideLoading();
        try {
            // Only "000" counts as success. Any other code, or a null code, goes to the else
            // branch.
            if ("000".equals(bean.getRespCode())) {// 成功
                if (ResourceUtils.getString2(R.string.ldbOfflinePurchase).equals(bean.getRespId())) {
                    RespLdbOfflinePurchase resp = (RespLdbOfflinePurchase) bean;
                    confirmBuyView.onLdbPurchaseSuccess(resp);
                } else if (ResourceUtils.getString2(R.string.fundOfflinePurchase).equals(bean.getRespId())) {// 基金
                    RespFundOfflinePurchase resp = (RespFundOfflinePurchase) bean;
                    confirmBuyView.onFundPurchaseSuccess(resp);
                } else if (ResourceUtils.getString2(R.string.offlinePurchasePorfl).equals(bean.getRespId())) {// 组合
                    RespPortflOfflinePurchase resp = (RespPortflOfflinePurchase) bean;
                    confirmBuyView.onPortflPurchaseSuccess(resp);
                } else if (ResourceUtils.getString2(R.string.fingerpiritTuneGetFingerSwitch).equals(bean.getRespId())) {//指纹开关接口
                    confirmBuyView.onFingerSwitch((RespGetFingerSwitch) bean);
                } else if (ResourceUtils.getString2(R.string.fingerprintTuneDealToken).equals(bean.getRespId())) {//交易token接口
                    confirmBuyView.onDealToken((RespGetDealToken) bean);
                } else if (ResourceUtils.getString2(R.string.fingerprintTuneSetFingerSwitch).equals(bean.getRespId())) {//设置指纹开关接口
                    confirmBuyView.onDismissed();
                } else {
                    RespQueryEquityMax resp = (RespQueryEquityMax) bean;
                    confirmBuyView.showEquityMax(resp);
                }
            } else {
                // A "999" code that also meets the response-id test hands the whole response to
                // onPurchaseFailed. Every other failure only shows the server message. A null code
                // throws here and lands in the catch.
                if (bean.getRespCode().equals("999") && (ResourceUtils.getString2(R.string.ldbOfflinePurchase).equals(bean.getRespId())
                        || !ResourceUtils.getString2(R.string.fundOfflinePurchase).equals(bean.getRespId())
                        || !ResourceUtils.getString2(R.string.offlinePurchasePorfl).equals(bean.getRespId())
                        || ResourceUtils.getString2(R.string.fingerprintTuneDealToken).equals(bean.getRespId())
                        || ResourceUtils.getString2(R.string.fingerprintTuneSetFingerSwitch).equals(bean.getRespId()))) {
                    confirmBuyView.onPurchaseFailed(bean);
                    confirmBuyView.hideLoading();
                } else {
                    confirmBuyView.showMessage(bean.getRespMessage());
                    confirmBuyView.hideLoading();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            confirmBuyView.hideLoading();
        }
    }

    @Override
    public void purchaseFund(ReqFundOfflinePurchase req) {
        if (!"1".equals(req.getPayType()))
            confirmBuyView.showLoading("2");
        requester.request(req, RespFundOfflinePurchase.class);
    }

    @Override
    public void purchasePortfl(ReqPortflOfflinePurchase req) {
        if (!"1".equals(req.getPayType()))
            confirmBuyView.showLoading("2");
        requester.request(req, RespPortflOfflinePurchase.class);
    }

    @Override
    public void requestDealToken(String time) {
        confirmBuyView.showLoading("2");
        ReqGetFingerSwitch req = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.fingerpiritTuneGetFingerSwitch),
                ResourceUtils.getString2(R.string.fingerpiritTuneGetFingerSwitch));
        req.setImei(time);
        requester.request(req, RespGetFingerSwitch.class);
    }

    @Override
    public void confirmFingerprint() {
        confirmBuyView.showLoading("2");
        RequestZeroParameters req = new RequestZeroParameters(
                ResourceUtils.getString2(R.string.fingerprintTuneDealToken), ResourceUtils.getString2(R.string.fingerprintTuneDealToken));
        requester.request(req, RespGetDealToken.class);
    }

    @Override
    public void requestPayToken(String time, String action, String pay_token) {
        ReqSetFingerSwitch req = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.fingerprintTuneSetFingerSwitch),
                ResourceUtils.getString2(R.string.fingerprintTuneSetFingerSwitch));
        req.setIsOn(action);
        req.setImei(time);
        req.setFingerprintMsg(pay_token);
        requester.request(req, ResponseZeroParameters.class);
    }

    @Override
    public void queryEquityMax(ReqQueryEquityMaxBean reqQueryEquityMaxBean) {
        // The cast to String selects the String overload of showLoading for a null argument.
        confirmBuyView.showLoading((String) null);
        requester.request(reqQueryEquityMaxBean, RespQueryEquityMax.class);
    }
}
