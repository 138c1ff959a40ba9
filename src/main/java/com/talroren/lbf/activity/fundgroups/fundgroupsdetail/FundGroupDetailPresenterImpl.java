/*
 * Presenter for the fund group detail screen that turns each FundDetailPresenter call into one
 * request through the inherited requester and routes replies back to FundGroupDetailView. Most
 * load methods show loading before sending. handleResponse hides loading for every reply, then on
 * code "000" picks the view method by the reply's id and casts the reply to the bean class that
 * was passed with the request. Each request is built with a string as its first argument, and that
 * same string is the case label handleResponse matches, so the two must change together.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.PortfolioRatiosBean;
import com.talroren.lbf.bean.FundGroup.ReqFundGroupDetailInfo;
import com.talroren.lbf.bean.FundGroup.ReqFundGroupHistoryChartData;
import com.talroren.lbf.bean.FundGroup.ReqPortflFollow;
import com.talroren.lbf.bean.FundGroup.ReqPortflProbaDistribution;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflBaseInfoBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflFollow;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.bean.FundGroup.net.ReqQryInvPreference;
import com.talroren.lbf.bean.FundGroup.net.RespQryInvPreference;
import com.talroren.lbf.bean.ReqShareProduct;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

import java.util.List;

public class FundGroupDetailPresenterImpl extends BasePresenter implements FundDetailPresenter {
    /**
     * Kept as the specific view type so handleResponse can call its show methods; the constructor
     * also stores it in the base class field.
     */
    FundGroupDetailView view;

    public FundGroupDetailPresenterImpl(FundGroupDetailView view) {
        this.view = view;
        // The base class hides and shows loading through its own view field, so it must refer to the same
        // view.
        super.view = view;
    }


    /**
     * Runs the base error handling first, then shows the exception message, which can be null, as
     * the error text.
     */
    @Override
    public void onError2(Exception e) {
        super.onError2(e);
        view.showErrorMessage(e.getMessage());
    }

    @Override
    public void handleResponse(BaseResponse commResponse) {
        // Hidden before anything else so loading ends on success, on a non-"000" code, on an
        // unknown id and when a cast or view call throws.
        view.hideLoading();
        try {
            // The literal-first comparison means a null code does not throw here but falls to the
            // error branch.
            if ("000".equals(commResponse.getRespCode())) {
                // Switching on a null id throws NullPointerException, which the catch below
                // swallows; ids with no case are ignored.
                switch (commResponse.getRespId()) {
                    case "/qryPortflHistoryPerfor.app"://->对应注册的id
                        RtnFundGroupPortflHistoryPerforBean rtnHistoryPerformanceResult = (RtnFundGroupPortflHistoryPerforBean) commResponse;
                        view.showHistoryPerformance(rtnHistoryPerformanceResult);
                        break;
                    case "/queryPortflBaseInfo.app"://根据组合代码查询组合基本信息
                        RtnPortflBaseInfoBean rtnPortflBaseInfoBean1 = (RtnPortflBaseInfoBean) commResponse;
                        view.showBaseInfo(rtnPortflBaseInfoBean1);
                        break;
                    case "/queryPortflFitPerformance.app"://根据组合代码查询组合持仓匹配相关信息
                        RtnPortflFitPerformance portflFitPerformance = (RtnPortflFitPerformance) commResponse;
                        view.showFitPerformance(portflFitPerformance);
                        break;
                    case "/qryPortflProbaDistribution.app":
                        RtnPortflProbaDistributionBean rtnPortflProbaDistributionBean1 = (RtnPortflProbaDistributionBean) commResponse;
                        view.showProbaDistribution(rtnPortflProbaDistributionBean1);
                        break;
                    case "/portflFollow.app":
                        RtnPortflFollow rtnPortflFollow = (RtnPortflFollow) commResponse;
                        view.showFollow(rtnPortflFollow);
                        break;
                    case "/qryInvPreference.app":
                        RespQryInvPreference respQryInvPreference = (RespQryInvPreference) commResponse;
                        view.showInvPreference(respQryInvPreference);
                        break;
                    // Matches the "shareProduct" id that loadShareProduct passes in place of an
                    // endpoint path.
                    case "shareProduct":
                        RespShareProduct respShareProduct = (RespShareProduct) commResponse;
                        view.showShareProduct(respShareProduct);
                        break;
                    default:
                        break;
                }
            } else {
                view.showErrorMessage(commResponse.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void followPortfolio(String code, String cancel) {
        view.showLoading(null);
        ReqPortflFollow portflFollow = new ReqPortflFollow("/portflFollow.app", "/portflFollow.app");
        portflFollow.setPortflCode(code);
        // The cancel argument is sent as the request's type field; this class gives it no meaning
        // of its own.
        portflFollow.setType(cancel);
        requester.request(portflFollow, RtnPortflFollow.class);
    }

    @Override
    public void loadInvPreference() {
        // Unlike the other loaders this one shows no loading, though handleResponse still calls
        // hideLoading when the reply arrives.
        ReqQryInvPreference req = new ReqQryInvPreference("/qryInvPreference.app", "/qryInvPreference.app");
        requester.request(req, RespQryInvPreference.class);
    }

    @Override
    public void loadShareProduct(String productId) {
        view.showLoading(null);
        // The first argument "shareProduct" is the id handleResponse matches; the second comes
        // from a string resource rather than an endpoint literal.
        ReqShareProduct shareProduct = new ReqShareProduct("shareProduct",
                ResourceUtils.getString(R.string.groupdetailact_07));
        shareProduct.setProductId(productId);
        // Product type is fixed to "LMG" for every share request from this screen.
        shareProduct.setProductType("LMG");
        requester.request(shareProduct, RespShareProduct.class);
    }

    @Override
    public void loadBaseInfo(String code) {
        view.showLoading(null);
        ReqFundGroupDetailInfo reqFundGroupDetailInfo1 = new ReqFundGroupDetailInfo("/queryPortflBaseInfo.app", "/queryPortflBaseInfo.app");
        reqFundGroupDetailInfo1.setPortflCode(code);
        requester.request(reqFundGroupDetailInfo1, RtnPortflBaseInfoBean.class);
    }

    @Override
    public void loadHistoryPerformance(String code, String dateCode, List<PortfolioRatiosBean> portflRatiosList, String portflSource, int requestFlag) {
        view.showLoading(null);
        ReqFundGroupHistoryChartData reqFundGroupHistoryChartData = new ReqFundGroupHistoryChartData("/qryPortflHistoryPerfor.app", "/qryPortflHistoryPerfor.app");
        reqFundGroupHistoryChartData.setDateInterval(dateCode);
        reqFundGroupHistoryChartData.setPortflCode(code);
        // Flags 0, 1 and 2 all set the portfolio source the same way; any other flag sends the
        // request with no source set. The ratios list parameter is not placed on this request.
        switch (requestFlag) {
            case 0:
                reqFundGroupHistoryChartData.setPortflSource(portflSource);
                break;
            case 2:
                reqFundGroupHistoryChartData.setPortflSource(portflSource);
                break;
            case 1:
                reqFundGroupHistoryChartData.setPortflSource(portflSource);
                break;
        }
        requester.request(reqFundGroupHistoryChartData, RtnFundGroupPortflHistoryPerforBean.class);
    }

    @Override
    public void loadProbaDistribution(List<PortfolioRatiosBean> portflRatiosList, String code) {
        //查询组合概率分布数据
        view.showLoading(null);
        ReqPortflProbaDistribution reqPortflProbaDistribution2 = new ReqPortflProbaDistribution("/qryPortflProbaDistribution.app", "/qryPortflProbaDistribution.app");
        // The ratios list goes on the request as given, together with the portfolio code.
        reqPortflProbaDistribution2.setPortflRatios(portflRatiosList);
        reqPortflProbaDistribution2.setPortflCode(code);
        requester.request(reqPortflProbaDistribution2, RtnPortflProbaDistributionBean.class);
    }

    @Override
    public void loadFitPerformance(List portflRatiosList, String code) {
        //根据组合代码查询组合持仓匹配相关信息
        view.showLoading(null);
        // Reuses the probability distribution request bean with the fit-performance endpoint as
        // its id, so handleResponse casts the reply to RtnPortflFitPerformance.
        ReqPortflProbaDistribution reqPortflProbaDistribution3 = new ReqPortflProbaDistribution("/queryPortflFitPerformance.app", "/queryPortflFitPerformance.app");
        reqPortflProbaDistribution3.setPortflRatios(portflRatiosList);
        reqPortflProbaDistribution3.setPortflCode(code);
        requester.request(reqPortflProbaDistribution3, RtnPortflFitPerformance.class);
    }
}
