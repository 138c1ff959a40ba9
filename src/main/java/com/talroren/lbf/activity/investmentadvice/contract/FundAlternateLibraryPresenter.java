/*
 * Takes a request the page has fully built; results arrive at
 * FundAlternateLibraryView.showFundList.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;

/**
 * 基金备选库请求（请求由页面组好）
 */
public interface FundAlternateLibraryPresenter {
    void queryFundList(ReqInvestAdvisorInfo request);
}
