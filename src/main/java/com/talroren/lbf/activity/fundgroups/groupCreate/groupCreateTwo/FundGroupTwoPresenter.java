/*
 * Builds three portfolio analysis requests from a list of fund ratios and a portfolio code, sends
 * them through the inherited requester, and routes each reply to a FundGroupTwoView. Each request
 * method shows the loading indicator, and handleResponse hides it before reading the result.
 * Replies are told apart only by their response id, which picks both the cast type and the view
 * method. A response code of "000" counts as success; any other code shows the response message as
 * an error.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo;

import com.talroren.lbf.bean.FundGroup.PortfolioRatiosBean;
import com.talroren.lbf.bean.FundGroup.ReqFundGroupHistoryChartData;
import com.talroren.lbf.bean.FundGroup.ReqPortflProbaDistribution;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

import java.util.List;

public class FundGroupTwoPresenter extends BasePresenter implements PortfolioPresenter {
    /**
     * Holds the same object as the base class view, typed as FundGroupTwoView so the show methods
     * can be called without casts.
     */
    FundGroupTwoView view;

    public FundGroupTwoPresenter(FundGroupTwoView view) {
        super.view = this.view = view;
    }

    /**
     * Posts the ratios and code to the probability distribution path; the reply is parsed as
     * RtnPortflProbaDistributionBean and ends in view.showProbaDistribution.
     */
    @Override
    public void fetchHistory(List<PortfolioRatiosBean> list, String groupCode) {
        view.showLoading(null);
        ReqPortflProbaDistribution reqFundGroupHistoryChartData = new ReqPortflProbaDistribution(
                "/qryPortflProbaDistribution.app",
                "/qryPortflProbaDistribution.app");
        reqFundGroupHistoryChartData.setPortflRatios(list);
        reqFundGroupHistoryChartData.setPortflCode(groupCode);
        requester.request(reqFundGroupHistoryChartData, RtnPortflProbaDistributionBean.class);
    }

    /**
     * Posts to the fit performance path using the same request class as fetchHistory; the reply is
     * parsed as RtnPortflFitPerformance and ends in view.showFitPerformance.
     */
    @Override
    public void fetchDistribution(List<PortfolioRatiosBean> list, String groupCode) {
        view.showLoading(null);
        ReqPortflProbaDistribution reqFundGroupHistoryChartData = new ReqPortflProbaDistribution(
                "/queryPortflFitPerformance.app",
                "/queryPortflFitPerformance.app");
        reqFundGroupHistoryChartData.setPortflRatios(list);
        reqFundGroupHistoryChartData.setPortflCode(groupCode);
        requester.request(reqFundGroupHistoryChartData, RtnPortflFitPerformance.class);
    }

    /**
     * 获取历史走势数据
     *
     * @param portfolioCode 组合代码
     * @param dateInterval  区间
     * @param ratiosBeans   比例列表
     */
    @Override
    public void saveGroup(String portfolioCode, String dateInterval, List<PortfolioRatiosBean> ratiosBeans) {
        view.showLoading(null);
        // Unlike the two fetch methods, this request also carries a date interval; the reply
        // reaches view.showHistoryPerformance.
        ReqFundGroupHistoryChartData reqFundGroupHistoryChartData = new ReqFundGroupHistoryChartData(
                "/qryPortflHistoryPerfor.app", "/qryPortflHistoryPerfor.app");
        //转换请求参数
        reqFundGroupHistoryChartData.setDateInterval(dateInterval);
        reqFundGroupHistoryChartData.setPortflCode(portfolioCode);
        reqFundGroupHistoryChartData.setPortflRatios(ratiosBeans);
        requester.request(reqFundGroupHistoryChartData, RtnFundGroupPortflHistoryPerforBean.class);
    }

    /**
     * 回调处理
     *
     * @param base 返回数据
     */
    @Override
    public void handleResponse(BaseResponse base) {
        // Loading is hidden before the code check, so the indicator goes away for both success and
        // error replies.
        view.hideLoading();

        try {
            if ("000".equals(base.getRespCode())) {
                // The case labels must match the paths passed to the request constructors exactly;
                // a reply with any other id is dropped by the default branch.
                switch (base.getRespId()) {
                    case "/qryPortflHistoryPerfor.app":
                        RtnFundGroupPortflHistoryPerforBean resp_portflHistoryData = (RtnFundGroupPortflHistoryPerforBean) base;
                        view.showHistoryPerformance(resp_portflHistoryData);
                        break;
                    case "/qryPortflProbaDistribution.app":
                        RtnPortflProbaDistributionBean rtnPortflProbaDistributionBean_buy_portflDisData = (RtnPortflProbaDistributionBean) base;
                        view.showProbaDistribution(rtnPortflProbaDistributionBean_buy_portflDisData);
                        break;
                    case "/queryPortflFitPerformance.app":
                        RtnPortflFitPerformance rtnFitPerformance_buy_portflFitPer = (RtnPortflFitPerformance) base;
                        view.showFitPerformance(rtnFitPerformance_buy_portflFitPer);
                        break;
                    default:
                        break;
                }
            } else {
                view.showError(base.getRespMessage());
            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }
}
