/*
 * Callback that receives one page of ranked funds.
 */
package com.talroren.lbf.presenter.fund.fixedredeem;

import com.talroren.lbf.bean.fund.RespFDFundPage;

/**
 * 定期赎回基金排行回调
 */
public interface FundRankingView {
    void onFundPageLoaded(RespFDFundPage resp);
}
