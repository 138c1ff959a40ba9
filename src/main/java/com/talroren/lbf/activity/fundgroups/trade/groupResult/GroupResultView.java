/*
 * Callbacks through which GroupResultPresenter hands each parsed response to the screen, plus
 * hideLoading2, which the presenter calls on errors and failed responses.
 */
package com.talroren.lbf.activity.fundgroups.trade.groupResult;

import com.talroren.lbf.bean.FundGroup.net.RespPortflBuy;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 基金组合委托结果界面
 */
public interface GroupResultView extends LoadingView {
    /**
     * 调接口主动查询
     *
     * @param response 购买的
     */
    void onPortflBuy(RespPortflBuy response);

    /**
     * Reached only after a successful trade result has triggered the static config request.
     */
    void onTradeStaticLoaded(RespFundNewTradeStaticJson staticJson);

    void hideLoading2();

    void onFingerSwitch(RespGetFingerSwitch response);

    void onShareFriends(RespShareFriends response);
}
