package com.talroren.lbf.activity.assets.redeemfund;

import com.talroren.lbf.bean.net.RespQryFundRedeem;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 基金赎回页面视图
 */
public interface RedeemFundView extends LoadingView {

    /**
     * 显示查询到的基金赎回信息
     *
     * @param info 基金赎回信息
     */
    void showRedeemInfo(RespQryFundRedeem info);

    // 通用错误提示
    void showMessage(String message);

    // 确认金额进入下个页面
    void submitRedeem();

}
