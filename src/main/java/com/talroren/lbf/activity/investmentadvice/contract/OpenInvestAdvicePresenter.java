/*
 * Declares the call that submits risk-questionnaire answers; the caller builds the request.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.request.ReqSubmitRiskQstnAns;

/**
 * 提交投顾风险问卷
 */
public interface OpenInvestAdvicePresenter {
    void submitRiskQstnAns(ReqSubmitRiskQstnAns request);
}
