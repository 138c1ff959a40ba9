/*
 * Adds the fund-list result to the shared loading and error callbacks of InvestBaseView.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespFundList;

/**
 * 基金备选库页回调
 */
public interface FundAlternateLibraryView extends InvestBaseView {
    void showFundList(RespFundList entity);
}
