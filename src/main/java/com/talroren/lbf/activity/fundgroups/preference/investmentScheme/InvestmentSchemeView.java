/*
 * Callbacks the scheme presenter uses to show a recommendation, hand over a risk check, open a web
 * page and move on after a successful report.
 */
package com.talroren.lbf.activity.fundgroups.preference.investmentScheme;

import com.talroren.lbf.bean.FundGroup.net.RespQueryRecommendPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespRiskLevelEQuery;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 投资方案
 */

public interface InvestmentSchemeView extends LoadingView {

    void showRecommendation(RespQueryRecommendPortfl response);

    void showRiskLevel(RespRiskLevelEQuery response);
    void openWebView(String url);
    void onViewDetail();
}
