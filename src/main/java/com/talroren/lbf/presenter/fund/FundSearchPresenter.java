/*
 * Contract for a paged keyword search over funds.
 */
package com.talroren.lbf.presenter.fund;

/**
 * 按关键字分页搜索基金
 */
public interface FundSearchPresenter {
    void searchFund(String keyword, int page);
}
