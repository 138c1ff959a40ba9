/*
 * Page callback that receives the main advisory data returned after the questionnaire is
 * submitted.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;

/**
 * 开通投顾问卷页回调
 */
public interface OpenInvestAdviceView extends InvestBaseView {
    void showInvestMain(RespInvestMain investMainResp);
}
