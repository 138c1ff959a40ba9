/*
 * Declares the stage-gain query; the page supplies a request that is already built.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;

/**
 * 阶段涨幅请求（请求由页面组好）
 */
public interface StageIncreasePresenter {
    void loadProductRose(ReqInvestAdvisorInfo params);
}
