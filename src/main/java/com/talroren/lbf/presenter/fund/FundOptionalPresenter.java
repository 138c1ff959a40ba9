/*
 * Contract for paging through watch-listed funds filtered by fund type.
 */
package com.talroren.lbf.presenter.fund;

/**
 * 按基金类型分页查询自选基金
 */
public interface FundOptionalPresenter {
    void requestFundOptionalList(String fundType, int pageIndex);
}
