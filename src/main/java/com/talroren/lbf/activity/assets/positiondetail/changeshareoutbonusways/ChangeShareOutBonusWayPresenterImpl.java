/*
 * Sends the dividend screen's four server requests through the base requester and routes every
 * reply from handleResponse back to the screen. Each request is tagged with a resource string or
 * the fund-set-dividend path, and handleResponse compares the reply's respId with that same value
 * to pick the callback. Successful replies ("000") go to the matching success callback, "999"
 * dividend replies go to onDividendError, and everything else shows the server message.
 */
package com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqFundSetDividendBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundSetDividend;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class ChangeShareOutBonusWayPresenterImpl extends BasePresenter implements ChangeShareOutBonusWayPresenter {
    /**
     * Typed reference to the screen so the specific callbacks can be called; the base class's view
     * field holds the same object.
     */
    ChangeShareOutBonusWayView bonusWayView;

    public ChangeShareOutBonusWayPresenterImpl(ChangeShareOutBonusWayView bonusWayView) {
        this.bonusWayView = bonusWayView;
        // Also sets the base presenter's view field to the same screen.
        this.view = bonusWayView;
    }

    @Override // com.talroren.lbf.presenter.view.BasePresenter
    public void handleResponse(BaseResponse baseResponse) {
        // Loading is hidden before dispatch, so every reply clears the indicator, including from
        // setFingerSwitch, which never showed it.
        this.bonusWayView.hideLoading();
        try {
            // A "000" reply whose respId matches none of the four tags only hides loading.
            if ("000".equals(baseResponse.getRespCode())) {
                if (ResourceUtils.getString(R.string.T8224).equals(baseResponse.getRespId())) {
                    this.bonusWayView.onFingerSwitchReceived((RespGetFingerSwitch) baseResponse);
                } else if (ResourceUtils.getString(R.string.T8236).equals(baseResponse.getRespId())) {
                    this.bonusWayView.onDealTokenReceived((RespGetDealToken) baseResponse);
                } else if (ResourceUtils.getString(R.string.T8801).equals(baseResponse.getRespId())) {
                    this.bonusWayView.onFingerSwitchSet();
                } else if ("/fundSetDividend.app".equals(baseResponse.getRespId())) {
                    // The cast checks the reply type before the success callback runs; a
                    // mismatched type throws into the catch below.
                    RespFundSetDividend respFundSetDividend = (RespFundSetDividend) baseResponse;
                    this.bonusWayView.onDividendSetSuccess();
                }
            } else if (baseResponse.getRespCode().equals("999") && "/fundSetDividend.app".equals(baseResponse.getRespId())) {
                this.bonusWayView.onDividendError(baseResponse);
                this.bonusWayView.hideLoading();
            } else {
                this.bonusWayView.showMessage(baseResponse.getRespMessage());
                this.bonusWayView.hideLoading();
            }
        } catch (Exception e) {
            this.bonusWayView.hideLoading();
            Logger.error("ChangeShareOutBonusWayPresenter", "修改分红", e);
        }
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayPresenter
    public void requestFingerSwitch(String imel) {
        // The same T8224 string is used as both constructor arguments, and handleResponse matches
        // the reply's respId against it.
        this.bonusWayView.showLoading("2");
        ReqGetFingerSwitch params = new ReqGetFingerSwitch(ResourceUtils.getString(R.string.T8224), ResourceUtils.getString(R.string.T8224));
        params.setImei(imel);
        this.requester.request(params, RespGetFingerSwitch.class);
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayPresenter
    public void requestDealToken() {
        this.bonusWayView.showLoading("2");
        RequestZeroParameters param = new RequestZeroParameters(ResourceUtils.getString(R.string.T8236), ResourceUtils.getString(R.string.T8236));
        this.requester.request(param, RespGetDealToken.class);
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayPresenter
    public void setFingerSwitch(String imei, String isOn, String signature) {
        ReqSetFingerSwitch params = new ReqSetFingerSwitch(ResourceUtils.getString(R.string.T8801), ResourceUtils.getString(R.string.T8801));
        params.setIsOn(isOn);
        params.setImei(imei);
        params.setFingerprintMsg(signature);
        this.requester.request(params, ResponseZeroParameters.class);
    }

    @Override // com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways.ChangeShareOutBonusWayPresenter
    public void sendDividendRequest(ReqFundSetDividendBean param) {
        this.bonusWayView.showLoading("2");
        this.requester.request(param, RespFundSetDividend.class);
    }
}
