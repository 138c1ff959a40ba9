/*
 * Declares the paged strategy-list query, filtered by a risk code.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾策略列表请求（分页）
 */
public interface StrategyListPresenter {
    void loadStrategyList(String riskCode, int page);
}
