/*
 * Callbacks that hand redeem results back to the screen: the detail page, the fingerprint switch
 * state, a deal token, the submit result and error responses.
 */
package com.talroren.lbf.activity.currency.redeem;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.bean.net.RespRedeemDetailPage;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 赎回提现View
 */

public interface FundRedeemView extends LoadingView {

    void showRedeemError(BaseResponse baseResponse);

    void onFingerprintCancel();

    void onDetailLoaded(RespRedeemDetailPage page);

    void onRedeemSuccess(RespFundRedeem result);

    void onFingerSwitchLoaded(RespGetFingerSwitch switchInfo);

    /**
     * The activity below submits the redeem with this token in place of a trade password.
     */
    void onDealTokenLoaded(RespGetDealToken res);
}
