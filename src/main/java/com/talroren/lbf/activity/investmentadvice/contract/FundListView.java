/*
 * Receives strategy fund lists as RespStrategyFundLit, on top of InvestBaseView's loading and
 * error callbacks.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespStrategyFundLit;

/**
 * 策略基金组合页回调
 */
public interface FundListView extends InvestBaseView {
    void showFundList(RespStrategyFundLit respStrategyFundLit);
}
