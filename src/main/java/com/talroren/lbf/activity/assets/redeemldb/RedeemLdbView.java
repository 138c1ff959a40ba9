/*
 * Callbacks RedeemLdbPresenter uses to return results to RedeemLdbActivity, on top of LoadingView.
 * The five result callbacks are called only for a "000" code; onRequestFailed and showMessage
 * cover failures.
 */
package com.talroren.lbf.activity.assets.redeemldb;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.RespLdbPlusRedeem;
import com.talroren.lbf.bean.fixed.RespLdbPlusRedeemDetail;
import com.talroren.lbf.presenter.view.LoadingView;

interface RedeemLdbView extends LoadingView {
    void onDealTokenLoaded(RespGetDealToken response);

    void onDetailLoaded(RespLdbPlusRedeemDetail response);

    void onFingerSwitchLoaded(RespGetFingerSwitch response);

    void onFingerSwitchUpdated();

    void onRedeemSuccess(RespLdbPlusRedeem response);

    /**
     * Called only for code "999" on redeem, deal-token or switch-update responses, before
     * hideLoading.
     */
    void onRequestFailed(BaseResponse response);

    /**
     * Receives the server message for any other failure.
     */
    void showMessage(String str);
}
