/*
 * Callback that receives one page of fund search results.
 */
package com.talroren.lbf.presenter.fund;

import com.talroren.lbf.bean.fund.RespFundPage;

/**
 * 基金搜索结果回调
 */
public interface FundSearchView {
    void onSearchResult(RespFundPage resp);
}
