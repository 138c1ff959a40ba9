package com.talroren.lbf.activity.assets.positiondetail;

import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositCount;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespFundPositionDetails;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.bean.net.RespQueryFundNavChart;
import com.talroren.lbf.presenter.view.LoadingView;

public interface PositionDetailView extends LoadingView {
    /**
     * 展示持仓详情展示
     *
     * @param bean 根据持仓code获得持仓详情
     */
    void showPositionDetails(RespFundPositionDetails bean);

    /**
     * 展示指纹开关状态
     *
     * @param details 传入服务器指纹开关状态
     */
    void showFingerSwitch(RespGetFingerSwitch details);

    /**
     * 展示deal Token
     *
     * @param bean 传入服务请求的DEAL Token
     */
    void showDealToken(RespGetDealToken bean);

    /**
     * 设置指纹开关状态提示
     */
    void onFingerSwitchSaved();

    /**
     * 展示在途交易单数据
     *
     * @param bean 传入服务器在途交易单数据
     */
    void showTradeList(RespFundtradeList bean);

    /**
     * 展示净值走势数据
     *
     * @param bean 传入服务器的净值走势数据
     */
    void showNavChart(RespQueryFundNavChart bean);

    /**
     * 展示基金定期定投订单数量
     *
     * @param bean 传入服务器的定期定投订单数据
     */
    void showFixedInvestCount(FixedTimeDepositCount bean);

    /**
     * Called after the dividend setting succeeds.
     */
    void onDividendSet();

    /**
     * Receives the whole response when setting the dividend fails with code "999".
     */
    void showResponseFailure(BaseResponse responseData);

    /**
     * Shows the server message for any other failed response, and an empty one for a request
     * that got no response.
     */
    void showMessage(String message);
}
