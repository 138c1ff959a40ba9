/*
 * Callbacks through which the trade-detail presenter returns results to its screen: the loaded
 * detail, revoke outcome, fingerprint switch and deal token, event banner and share data, plus
 * toasts and the list divider.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail;

import com.talroren.lbf.bean.FundGroup.net.RespPortflTradeDetail;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundRevoke;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.view.decoration.DividerDecoration;

public interface TransactionDetailView extends LoadingView {
    /**
     * 显示交易详情
     *
     * @param data
     */
    void showTradeDetail(RespPortflTradeDetail data);

    // 分享
    void shareToFriends(RespShareFriends data);

    DividerDecoration createItemDecoration();

    void showMessage(String message);

    /** 撤单成功 */
    void onRevokeSuccess(RespFundRevoke data);

    /** 撤单失败 */
    void showRevokeError(BaseResponse response);

    /**
     * The screen keeps this response for later order-button clicks.
     */
    void onFingerSwitchLoaded(RespGetFingerSwitch data);

    void onDealTokenLoaded(RespGetDealToken data);

    void showEventBanner(RespFundNewTradeStaticJson data);

    void hideLoading3();
}
