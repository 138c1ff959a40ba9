/*
 * Contract for loading a fund's sell-rate data by fund code.
 */
package com.talroren.lbf.presenter.fund;

/**
 * 查询基金卖出费率等交易信息
 */
public interface FundDetailPresenter {
    void loadFundData(String fundCode);
}
