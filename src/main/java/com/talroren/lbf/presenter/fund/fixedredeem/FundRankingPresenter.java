/*
 * Contract for loading one page of the fund ranking.
 */
package com.talroren.lbf.presenter.fund.fixedredeem;

/**
 * 分页查询基金排行
 */
public interface FundRankingPresenter {
    void loadPage(int pageIndex);
}
