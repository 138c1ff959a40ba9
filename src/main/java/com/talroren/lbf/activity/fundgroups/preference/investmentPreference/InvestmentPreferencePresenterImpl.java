/*
 * Sends the preference query and the preference report for the investment preference screen and
 * routes each answer back to its view by response id. The activity shows the loading indicator,
 * and this presenter hides it after every handled response and every request error.
 */
package com.talroren.lbf.activity.fundgroups.preference.investmentPreference;

import com.talroren.lbf.bean.FundGroup.net.ReqQryInvPreference;
import com.talroren.lbf.bean.FundGroup.net.ReqQueryRecommendPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespQryInvPreference;
import com.talroren.lbf.bean.FundGroup.net.RespQueryRecommendPortfl;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 投资偏好
 */

public class InvestmentPreferencePresenterImpl extends BasePresenter implements InvestmentPreferencePresenter {

    private InvestmentPreferenceView view = null;

    public InvestmentPreferencePresenterImpl(InvestmentPreferenceView view) {
        // The same view goes to the base class field and to this typed field, so base error
        // handling and the routed callbacks reach one screen.
        super.view = this.view = view;
    }

    public void queryPreference() {
        ReqQryInvPreference req = new ReqQryInvPreference("/qryInvPreference.app",
                "/qryInvPreference.app");
        requester.request(req, RespQryInvPreference.class);
    }
    @Override
    public void onRequestError(Exception e) {
        view.hideLoading();
        super.onRequestError(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Only code 000 counts as success; any other code shows the server message, whatever the
        // request was.
        if ("000".equals(response.getRespCode())) {
            if ("/qryInvPreference.app".equals(response.getRespId())) {
                view.showPreference((RespQryInvPreference) response);
            } else if ("/reportInvestorInfo.app".equals(response.getRespId())) {
                // A successful report closes the screen and then shows the server's message.
                view.onClose();
                view.showError(response.getRespMessage());
            }
        } else {
            view.showError(response.getRespMessage());
        }

        view.hideLoading();
    }

    public void reportInvestorInfo(String invesAmount, String riskLevel, String investPeriod, String portflSource) {
        // The report reuses the recommendation request and response types, with the same path as
        // request and response id so that handleResponse can match it.
        ReqQueryRecommendPortfl reqQueryRecommendPortfl = new ReqQueryRecommendPortfl("/reportInvestorInfo.app", "/reportInvestorInfo.app");
        reqQueryRecommendPortfl.setInvestmentAmount(invesAmount);
        reqQueryRecommendPortfl.setRiskLevel(riskLevel);
        reqQueryRecommendPortfl.setInvestmentPeriod(investPeriod);
        reqQueryRecommendPortfl.setPortflSource(portflSource);
        requester.request(reqQueryRecommendPortfl, RespQueryRecommendPortfl.class);
    }


}
