/*
 * Callbacks RedeemFundPresenter calls with each routed reply. Failures arrive through showMessage,
 * or through onResponse for code "999" on the redeem, token and set-switch replies.
 */
package com.talroren.lbf.activity.assets.redeemqszg;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.presenter.view.LoadingView;

public interface RedeemFundResultView extends LoadingView {
    /**
     * Receives the full response for those "999" replies, and the presenter hides loading right
     * after.
     */
    void onResponse(BaseResponse response2);
    /**
     * 赎回结果
     */
    void onRedeemResult(RespFundRedeem dealTokenBean);

    /**
     * 查询赎回结果
     */
    void onQueryRedeem(RespQryFundRedeem respGetFingerSwitch);


    /**
     * Receives the server message of any other failed reply.
     */
    void showMessage(String message);

    /**
     * 获取指纹开关结果
     */
    void onFingerSwitch(RespGetFingerSwitch respGetFingerSwitch);

    /**
     * 获取到获取交易指纹Key
     */
    void onDealToken(RespGetDealToken respGetDealToken);

    /**
     * 设置指纹开关
     */
    void onFingerSwitchSet();
}
