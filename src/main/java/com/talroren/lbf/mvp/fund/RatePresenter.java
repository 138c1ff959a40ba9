/*
 * Declares two entry points that both take only a fund code.
 */
package com.talroren.lbf.mvp.fund;

/**
 * 查询基金卖出费率
 */
public interface RatePresenter {
    void loadRate(String fundCode);

    void loadSellRate(String fundCode);
}
