/*
 * Callbacks the redeem presenter drives on the confirmation screen: a successful redemption, a
 * "999" error to inspect by sub-code, the fingerprint-switch and deal-token replies, and
 * set-switch completion, plus LoadingView's loading controls.
 */
package com.talroren.lbf.activity.assets.redeemconfirm;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.presenter.view.LoadingView;

public interface RedeemView extends LoadingView {

    void onRedeemSuccess(RespFundRedeem bean);

    void showResponseError(BaseResponse repsonse);

    void onFingerSwitchReceived(RespGetFingerSwitch rgfs);

    void onDealTokenReceived(RespGetDealToken token);

    void onFlowFinished(); //设置指纹开关成功
}
