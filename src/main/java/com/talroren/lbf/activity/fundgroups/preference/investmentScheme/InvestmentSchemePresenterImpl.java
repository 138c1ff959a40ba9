/*
 * Issues the recommendation, investor report, risk level and evaluation URL requests for the
 * investment scheme screen and routes each answer to the view by its response id. Each request
 * uses the same string as its path and its response id, and handleResponse matches on that id. A
 * successful recommendation updates the figures, a successful report triggers the detail jump, a
 * risk check may raise a dialog, and either URL answer opens a web page. Loading is hidden after
 * every handled response and after any request error.
 */
package com.talroren.lbf.activity.fundgroups.preference.investmentScheme;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.net.ReqQryInvPreference;
import com.talroren.lbf.bean.FundGroup.net.ReqQueryRecommendPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespQueryRecommendPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespRiskLevelEQuery;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 投资方案
 */

public class InvestmentSchemePresenterImpl extends BasePresenter implements
        InvestmentSchemePresenter {

    private InvestmentSchemeView view = null;

    public InvestmentSchemePresenterImpl(InvestmentSchemeView view) {
        // Stores the view in both the base field and the typed field, so base handling and the
        // routed callbacks address the same screen.
        super.view = this.view = view;
    }

    public void queryRiskLevel() {
        // The risk level query reuses the preference request type, distinguished only by its path.
        ReqQryInvPreference req = new ReqQryInvPreference("/riskLevelEQuery.app",
                "/riskLevelEQuery.app");
        requester.request(req, RespRiskLevelEQuery.class);
    }
    @Override
    public void onRequestError(Exception e) {
        view.hideLoading();
        super.onRequestError(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Any code other than 000 shows the server message, whichever request it answers.
        if ("000".equals(response.getRespCode())) {
            if ("/queryRecommendPortfl.app".equals(response.getRespId())) {
                view.showRecommendation((RespQueryRecommendPortfl) response);
            } else if ("/reportInvestorInfo.app".equals(response.getRespId())) {
                view.onViewDetail();
            } else if ("/riskLevelEQuery.app".equals(response.getRespId())) {//风险测评
                RespRiskLevelEQuery resp = (RespRiskLevelEQuery) response;
                // Investors whose sub type is P get no risk dialog; every other successful risk
                // answer goes to the view.
                if (resp != null && !"P".equals(resp.getSubInvestorType())) {
                    view.showRiskLevel(resp);
                }
            } else if (ResourceUtils.getString(R.string.api_getRiskEvaluationUrl).equals(response.getRespId())) {
                final RespGetRiskEvaluationUrl resp = (RespGetRiskEvaluationUrl) response;
                view.openWebView(resp.getRiskEvaluationUrl());

            } else if ("/getCollectInfomationUrl.app".equals(response.getRespId())) {
                final RespGetUserInfoUrl resp = (RespGetUserInfoUrl) response;
                view.openWebView(resp.getCollectInfomationUrl());
            }
        } else {
            view.showError(response.getRespMessage());
        }

        view.hideLoading();
    }

    public void queryRecommendPortfl(String investmentAmount, String riskLevel, String investmentPeriod) {
        ReqQueryRecommendPortfl reqQueryRecommendPortfl = new ReqQueryRecommendPortfl("/queryRecommendPortfl.app", "/queryRecommendPortfl.app");
        // Only the amount is trimmed; the risk level and period are passed as given.
        reqQueryRecommendPortfl.setInvestmentAmount(CommonUtils.toTrimmedString((Object) investmentAmount));
        reqQueryRecommendPortfl.setRiskLevel(riskLevel);
        reqQueryRecommendPortfl.setInvestmentPeriod(investmentPeriod);
        requester.request(reqQueryRecommendPortfl, RespQueryRecommendPortfl.class);
    }

    public void reportInvestorInfo(String invesAmount, String riskLevel, String investPeriod) {
        ReqQueryRecommendPortfl reqQueryRecommendPortfl = new ReqQueryRecommendPortfl("/reportInvestorInfo.app", "/reportInvestorInfo.app");
        reqQueryRecommendPortfl.setInvestmentAmount(invesAmount);
        reqQueryRecommendPortfl.setRiskLevel(riskLevel);
        reqQueryRecommendPortfl.setInvestmentPeriod(investPeriod);
        // Reports from this screen always carry the source ZHIDAO.
        reqQueryRecommendPortfl.setPortflSource("ZHIDAO");
        requester.request(reqQueryRecommendPortfl, RespQueryRecommendPortfl.class);
    }


    public void requestEvaluationUrl(int which) {
        // Loading is shown here rather than by the caller, since this is reached from a dialog
        // button.
        view.showLoading(null);
        // 0 asks for the investor information collection URL and 1 for the risk evaluation URL;
        // any other value sends no request.
        if (which == 0) {
            ReqGetRiskEvaluationUrl req = new ReqGetRiskEvaluationUrl("/getCollectInfomationUrl.app",
                    "/getCollectInfomationUrl.app");
            requester.request(req, RespGetUserInfoUrl.class);
        } else if (which == 1) {
            ReqGetRiskEvaluationUrl req = new ReqGetRiskEvaluationUrl(ResourceUtils.getString(R.string.api_getRiskEvaluationUrl),
                    ResourceUtils.getString(R.string.api_getRiskEvaluationUrl));
            requester.request(req, RespGetRiskEvaluationUrl.class);
        }
    }
}
