/*
 * A single load for the investment home page, taking no arguments.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾首页请求
 */
public interface InvestHomePresenter {
    void loadInvestMain();
}
