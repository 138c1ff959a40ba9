/*
 * Page callback that receives the strategy list returned for the requested risk code.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespStrategyList;

/**
 * 投顾策略列表页回调
 */
public interface StrategyListView extends InvestBaseView {
    void onStrategyListLoaded(RespStrategyList response);
}
