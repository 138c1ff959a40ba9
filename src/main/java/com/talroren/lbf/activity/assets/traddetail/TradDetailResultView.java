/*
 * Callbacks the trade-detail presenter calls on its view: one for each successful reply type,
 * showMessage for failures, and onResponse for a raw "999" revoke reply.
 */
package com.talroren.lbf.activity.assets.traddetail;

import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundNewTradeDetail;
import com.talroren.lbf.bean.net.RespFundRevoke;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.presenter.view.LoadingView;

public interface TradDetailResultView extends LoadingView {
    /**
     * 交易静态数据结果
     */
    void onTradeStatic(RespFundNewTradeStaticJson respFundNewTradeStaticJson);
    /**
     * Receives the whole response only when a fundRevoke reply carries code "999".
     */
    void onResponse(BaseResponse response2);

    /**
     * 交易详情
     */
    void onTradeDetail(RespFundNewTradeDetail fundNewTradeDetail);

    /**
     * 撤单结果
     */
    void onRevoke(RespFundRevoke respFundRevoke);

    /**
     * 分享数据
     */
    void onShareFriends(RespShareFriends respShareFriends);
    /**
     * Called with the server message on failed replies, and also from onError2 after a request
     * error.
     */
    void showMessage(String message);
    /**
     * Receives the getFingerSwitch reply when its code is "000"; by then loading has already been
     * hidden.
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
