/*
 * Builds the fixed-income screen's network requests and sends them through the inherited
 * requester. handleResponse routes each successful response to the matching view method by its
 * response id. Responses whose code is not "000", and exceptions passed to onError, are both
 * reported through showRequestError. The loading indicator is hidden after each response that
 * reaches handleResponse.
 */
package com.talroren.lbf.activity.ldb.main;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.firstpage.PageLdbBean;
import com.talroren.lbf.bean.net.ReqGetIndexPage;
import com.talroren.lbf.bean.net.ReqLdbTradList;
import com.talroren.lbf.bean.net.ReqQueryLDBProCycle;
import com.talroren.lbf.bean.net.ReqQueryLDBProductInfoList;
import com.talroren.lbf.bean.net.RespLdbTradList;
import com.talroren.lbf.bean.net.RespQueryBanner;
import com.talroren.lbf.bean.net.RespQueryLDBProCycle;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FixedIncomeMainPresenterImpl extends BasePresenter implements FixedIncomeMainPresenter {
    private FixedIncomeMainView mainView = null;

    /**
     * view is inherited from BasePresenter and mainView holds the same object typed for this
     * screen's callbacks; both must be set for the base class and the callbacks to work.
     */
    public FixedIncomeMainPresenterImpl(FixedIncomeMainView view1) {
        super();
        mainView = view1;
        view = view1;
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        mainView.showRequestError(e.getMessage());
    }

    @Override
    public void requestList(String investPeriodMin, String investPeriodMax, String sortType, String pageIndex) {
        // Each page holds a fixed 10 items; the activity compares pageIndex with the returned size
        // to stop load-more.
        String pageSize = "10";

        ReqQueryLDBProductInfoList req = new ReqQueryLDBProductInfoList("queryLDBProductInfoList", ResourceUtils.getString(R.string.product_key));
        req.setSortType(sortType);
        req.setInvestPeriodMin(investPeriodMin);
        req.setInvestPeriodMax(investPeriodMax);
        req.setPageCount(pageSize);
        req.setPageIndex(String.valueOf(pageIndex));

        // The response returns to handleResponse with the id "queryLDBProductInfoList".
        requester.request(req, RespQueryLDBProductInfoList.class);
    }


    @Override
    public void handleResponse(final BaseResponse responseModel) {
        // "000" is the only success code. Any other code skips every branch and shows the response
        // message as an error.
        if ("000".equals(responseModel.getRespCode())) {
            if ("queryBanner".equals(responseModel.getRespId())) {
                RespQueryBanner respQueryBanner = (RespQueryBanner) responseModel;
                if (respQueryBanner != null && respQueryBanner.getBannerCommenRespBeanList() != null && !respQueryBanner.getBannerCommenRespBeanList().isEmpty()) {
                    mainView.showBannerItems(respQueryBanner.getBannerCommenRespBeanList());
                }

            } else if ("queryLDBProCycle".equals(responseModel.getRespId())) {
                RespQueryLDBProCycle respQueryLDBProCycle = (RespQueryLDBProCycle) responseModel;
                if (respQueryLDBProCycle != null && respQueryLDBProCycle.getProCycleList() != null && !respQueryLDBProCycle.getProCycleList().isEmpty()) {
                    mainView.showCycleList(respQueryLDBProCycle.getProCycleList());
                }
            } else if ("queryLDBProductInfoList".equals(responseModel.getRespId())) {
                // The response is passed on even when its list is empty; showProductInfo handles
                // the empty case itself.
                mainView.showProductInfo((RespQueryLDBProductInfoList) responseModel);

            }

            else if (ResourceUtils.getString(R.string.ReqGetIndexPage_Tag).equals(responseModel.getRespId())) {
                PageLdbBean pageLdbBean = (PageLdbBean) responseModel;
                mainView.showIndexPage(pageLdbBean);

            } else if (ResourceUtils.getString(R.string.RespLdbTradList_tag).equals(responseModel.getRespId())) {
                RespLdbTradList tradList = (RespLdbTradList) responseModel;
                mainView.showTradeMarquee(tradList);
            }
        } else {

            mainView.showRequestError(responseModel.getRespMessage());
        }
        // Runs after both success and error branches, ending the loading shown by requestCycleList
        // or the activity's onPageSelected.
        mainView.hideLoading();
    }

    @Override
    public void requestCycleList() {
        // Of these request methods, only this one shows loading; its response hides it in
        // handleResponse.
        mainView.showLoading(null);
        ReqQueryLDBProCycle req = new ReqQueryLDBProCycle("queryLDBProCycle", ResourceUtils.getString(R.string.queryLDBProCycle));
        requester.request(req, RespQueryLDBProCycle.class);

    }


    @Override
    public void requestTradeList() {
        // The tag resource is passed as both constructor arguments, and it is the same id
        // handleResponse matches for the trade list.
        ReqLdbTradList reqLdbTradList = new ReqLdbTradList(ResourceUtils.getString(R.string.RespLdbTradList_tag), ResourceUtils.getString(R.string.RespLdbTradList_tag));
        reqLdbTradList.setOrderType("LDB");
        requester.request(reqLdbTradList, RespLdbTradList.class);
    }

    @Override
    public void requestIndexPage() {

        ReqGetIndexPage reqGetIndexPage = new ReqGetIndexPage(ResourceUtils.getString(R.string.ReqGetIndexPage_Tag), ResourceUtils.getString(R.string.ReqGetIndexPage_Tag));
        // The page number is a fixed code string sent unchanged with each index-page request.
        reqGetIndexPage.setPageNo("LDFUND-APPM-INDEX3.2");
        requester.request(reqGetIndexPage, PageLdbBean.class);
    }

}
