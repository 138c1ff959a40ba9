/*
 * Callbacks that FundGroupSellPresenter uses to hand redemption-screen replies back to the
 * activity, alongside the loading and error methods inherited from LoadingView.
 */
package com.talroren.lbf.activity.fundgroups.sell.sellGroup;

import com.talroren.lbf.bean.FundGroup.net.RespPortflRedeem;
import com.talroren.lbf.bean.FundGroup.net.RespPortflRedeemDetail;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.LoadingView;

public interface FundGroupSellView extends LoadingView {
    /**
     * 赎回成功回调
     * @param response 响应
     */
    void onRedeemSuccess(RespPortflRedeem response);

    /**
     * 赎回详细回调
     *
     * @param data 响应
     */
    void onRedeemDetailLoaded(RespPortflRedeemDetail data);

    /**
     * Called only for a redeem reply with code "999"; the response carries the sub code that the
     * activity branches on.
     */
    void onRedeemError(BaseResponse response);

    /**
     * 成功拿到 dealToken 回调
     *
     * @param response 响应
     */
    void onDealTokenLoaded(RespGetDealToken response);

    /**
     * 获取指纹状态回调
     * @param response 响应
     */
    void onFingerSwitchLoaded(RespGetFingerSwitch response);

    /**
     * 设置指纹状态后回调
     */
    void onFingerSwitchSet();
}
