/*
 * Builds the five requests the redemption screen uses: detail, fingerprint switch query, deal
 * token, switch update and redemption. Each goes through the inherited requester, and each
 * response is routed back to RedeemLdbView by its respId. All requests except the switch update
 * show loading when sent, and handleResponse decides when loading is hidden.
 */
package com.talroren.lbf.activity.assets.redeemldb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.ReqLdbPlusRedeem;
import com.talroren.lbf.bean.fixed.ReqLdbPlusRedeemDetail;
import com.talroren.lbf.bean.fixed.RespLdbPlusRedeem;
import com.talroren.lbf.bean.fixed.RespLdbPlusRedeemDetail;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class RedeemLdbPresenter extends BasePresenter implements RedeemLdbContract {
    RedeemLdbView redeemLdbView;

    public RedeemLdbPresenter(RedeemLdbView view) {
        this.redeemLdbView = view;
        this.view = view;
    }

    public void requestRedeem(ReqLdbPlusRedeem req) {
        this.redeemLdbView.showLoading(null);
        this.requester.request(req, RespLdbPlusRedeem.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is kept for redeem, switch-update and deal-token responses. After a successful
        // token the following redemption continues under the same loading, and after a successful
        // redemption the screen navigates away. Their failure branches below hide it.
        if (!ResourceUtils.getString(R.string.ldbPlusRedeem).equals(response.getRespId()) && !ResourceUtils.getString(R.string.setFingerSwitch).equals(response.getRespId()) && !ResourceUtils.getString(2131755290).equals(response.getRespId())) {
            this.redeemLdbView.hideLoading();
        }
        // A success code dispatches by respId to the matching callback; an unmatched id is
        // ignored.
        if ("000".equals(response.respCode)) {
            if (ResourceUtils.getString(R.string.ldbPlusRedeemDetail).equals(response.getRespId())) {
                this.redeemLdbView.onDetailLoaded((RespLdbPlusRedeemDetail) response);
            } else if (ResourceUtils.getString(R.string.ldbPlusRedeem).equals(response.getRespId())) {
                this.redeemLdbView.onRedeemSuccess((RespLdbPlusRedeem) response);
            } else if (ResourceUtils.getString(R.string.getFingerSwitch).equals(response.getRespId())) {
                this.redeemLdbView.onFingerSwitchLoaded((RespGetFingerSwitch) response);
            } else if (ResourceUtils.getString(2131755290).equals(response.getRespId())) {
                this.redeemLdbView.onDealTokenLoaded((RespGetDealToken) response);
            } else if (ResourceUtils.getString(R.string.setFingerSwitch).equals(response.getRespId())) {
                this.redeemLdbView.onFingerSwitchUpdated();
            }
        } else if (response.getRespCode().equals("999") && (ResourceUtils.getString(R.string.ldbPlusRedeem).equals(response.getRespId()) || ResourceUtils.getString(2131755290).equals(response.getRespId()) || ResourceUtils.getString(R.string.setFingerSwitch).equals(response.getRespId()))) {
            this.redeemLdbView.onRequestFailed(response);
            this.redeemLdbView.hideLoading();
        } else {
            this.redeemLdbView.showMessage(response.getRespMessage());
            this.redeemLdbView.hideLoading();
        }
    }

    public void requestFingerSwitch(String imei) {
        // The same "2" argument is also passed when requesting the deal token.
        this.redeemLdbView.showLoading("2");
        ReqGetFingerSwitch rgfs = new ReqGetFingerSwitch(ResourceUtils.getString(R.string.getFingerSwitch), ResourceUtils.getString(R.string.getFingerSwitch));
        rgfs.setImei(imei);
        this.requester.request(rgfs, RespGetFingerSwitch.class);
    }

    public void requestDealToken() {
        this.redeemLdbView.showLoading("2");
        RequestZeroParameters rzp = new RequestZeroParameters(ResourceUtils.getString(2131755290), ResourceUtils.getString(2131755290));
        this.requester.request(rzp, RespGetDealToken.class);
    }

    /**
     * Sent from the fingerprint encryption callback without showing loading; its success only
     * reaches the empty onFingerSwitchUpdated.
     */
    public void setFingerSwitch(String imei, String isOn, String fingerprintMsg) {
        ReqSetFingerSwitch rsfs = new ReqSetFingerSwitch(ResourceUtils.getString(R.string.setFingerSwitch), ResourceUtils.getString(R.string.setFingerSwitch));
        rsfs.setIsOn(isOn);
        rsfs.setImei(imei);
        rsfs.setFingerprintMsg(fingerprintMsg);
        this.requester.request(rsfs, ResponseZeroParameters.class);
    }

    public void requestRedeemDetail(String productId) {
        this.redeemLdbView.showLoading(null);
        ReqLdbPlusRedeemDetail req = new ReqLdbPlusRedeemDetail(ResourceUtils.getString(R.string.ldbPlusRedeemDetail), ResourceUtils.getString(R.string.ldbPlusRedeemDetail));
        req.setProductId(productId);
        this.requester.request(req, RespLdbPlusRedeemDetail.class);
    }
}
