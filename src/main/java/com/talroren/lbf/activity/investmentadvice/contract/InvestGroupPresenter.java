/*
 * Same shape as FundAlternateLibraryPresenter: a single query taking a request the page has built.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;

/**
 * 策略基金组合请求（请求由页面组好）
 */
public interface InvestGroupPresenter {
    void queryFundList(ReqInvestAdvisorInfo request);
}
