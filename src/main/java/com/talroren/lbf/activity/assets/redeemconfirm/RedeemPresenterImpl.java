/*
 * Sends redemption, fingerprint-switch and deal-token requests through the inherited requester,
 * each with its own response class, and turns every reply back into a RedeemView callback.
 * handleResponse tells replies apart by respId. On a "000" code it calls the success callback for
 * that id, and otherwise it calls showResponseError or showError. For redeem, deal-token and
 * set-switch replies, the loading shown by a submit is not hidden on success, so a deal token can
 * lead straight into the redeem submit without the spinner dropping.
 */
package com.talroren.lbf.activity.assets.redeemconfirm;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundAppointmentRedeem;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class RedeemPresenterImpl extends BasePresenter implements FundRedeemPresenter {
    private RedeemView redeemView = null;

    /**
     * Keeps the view under two references: redeemView for the redeem callbacks, and the inherited
     * view field.
     */
    public RedeemPresenterImpl(RedeemView fundRedeemView) {
        redeemView = fundRedeemView;
        view = fundRedeemView;
    }

    @Override
    public void submitTodayRedeem(ReqFundRedeem reqFundRedeem) {
        redeemView.showLoading("2");
        requester.request(reqFundRedeem, RespFundRedeem.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden here for every id except redeem, set-switch and deal-token; for those
        // ids the error branches below hide it instead. A get-switch reply is not excluded, so its
        // loading always ends here.
        if (!"/fundRedeem.app".equals(response.getRespId())
                && !ResourceUtils.getString2(R.string.msg_set_finger_switch).equals(response.getRespId())
                && !ResourceUtils.getString2(R.string.getDealToken).equals(response.getRespId())) {
            redeemView.hideLoading();
        }
        try {
            // A "000" code calls exactly one success callback, chosen by respId; an id that
            // matches none of them calls nothing.
            if ("000".equals(response.getRespCode())) {
                if ("/fundRedeem.app".equals(response.getRespId())) {
                    RespFundRedeem bean = (RespFundRedeem) response;
                    redeemView.onRedeemSuccess(bean);
                } else if (ResourceUtils.getString2(R.string.msg_get_finger_switch).equals(response.getRespId())) {
                    redeemView.onFingerSwitchReceived((RespGetFingerSwitch) response);
                } else if (ResourceUtils.getString2(R.string.getDealToken).equals(response.getRespId())) {
                    redeemView.onDealTokenReceived((RespGetDealToken) response);
                }else if(ResourceUtils.getString2(R.string.msg_set_finger_switch).equals(response.getRespId())) {
                    redeemView.onFlowFinished();
                }
            } else if (response.getRespCode().equals("999")
                    && ("/fundRedeem.app".equals(response.getRespId())
                    || ResourceUtils.getString2(R.string.getDealToken).equals(response.getRespId())
                    || ResourceUtils.getString2(R.string.msg_set_finger_switch).equals(response.getRespId()))) {
                redeemView.showResponseError(response);
                redeemView.hideLoading();
            } else {
                //其他错误
                redeemView.showError(response.getRespMessage());
                redeemView.hideLoading();
            }
        } catch (Exception e) {
            // Failed casts and null codes end here: the exception is logged and no further view
            // callback runs.
            Logger.error("FixedIncomePresenter", "固收资产列表", e);
        }
    }

    @Override
    public void submitBespeakRedeem(ReqFundAppointmentRedeem bean) {
        redeemView.showLoading("2");
        requester.request(bean, RespFundRedeem.class);
    }

    @Override
    public void requestFingerSwitch(String machineCode) {
        redeemView.showLoading("2");
        // Both constructor arguments are the get-switch resource string, the same id
        // handleResponse uses to route the reply to onFingerSwitchReceived.
        ReqGetFingerSwitch reqGetFingerSwitch = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.msg_get_finger_switch), ResourceUtils.getString2(R.string.msg_get_finger_switch));
        reqGetFingerSwitch.setImei(machineCode);
        requester.request(reqGetFingerSwitch, RespGetFingerSwitch.class);
    }

    @Override
    public void requestDealToken() {
        redeemView.showLoading("2");
        RequestZeroParameters req = new RequestZeroParameters(ResourceUtils.getString2(R.string.getDealToken), ResourceUtils.getString2(R.string.getDealToken));
        requester.request(req, RespGetDealToken.class);
    }

    @Override
    public void setFingerSwitch(String machineCode, String onFlag, String fingerPrintMsg) {
        // Unlike the other requests, this one shows no loading. Success reaches onFlowFinished and
        // a "999" error reaches showResponseError.
        ReqSetFingerSwitch reqSetFingerSwitch = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.msg_set_finger_switch),ResourceUtils.getString2(R.string.msg_set_finger_switch));
        reqSetFingerSwitch.setIsOn(onFlag);
        reqSetFingerSwitch.setImei(machineCode);
        reqSetFingerSwitch.setFingerprintMsg(fingerPrintMsg);
        requester.request(reqSetFingerSwitch, ResponseZeroParameters.class);
    }
}
