/*
 * Turns the placement screen's load calls into requests and routes each reply to the
 * AssetsPlacementView by its response id. Each load method builds a request whose id is its
 * endpoint path and passes the expected reply class to the shared requester. handleResponse
 * matches getRespId against the same paths and casts the reply to match. Success goes to one show
 * method; failure shows the server message and, for the trade list, also ends the pull states.
 * hideLoading follows every reply and every exception.
 */
package com.talroren.lbf.activity.assets.wealth.placement;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.wealth.net.ReqPfundAssetDetail;
import com.talroren.lbf.bean.wealth.net.ReqPfundNetTrend;
import com.talroren.lbf.bean.wealth.net.ReqQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.ReqQueryAdvisorInfo;
import com.talroren.lbf.bean.wealth.net.RespPfundAssetDetail;
import com.talroren.lbf.bean.wealth.net.RespPfundNetTrend;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.databinding.AssetsPlacementBinding;
import com.talroren.lbf.presenter.view.BasePresenter;

public class AssetsPlacementPresenterImpl extends BasePresenter implements AssetsPlacementPresenter {
    private AssetsPlacementView view = null;

    public AssetsPlacementPresenterImpl(AssetsPlacementView view) {
        super();
        this.view = view;
        super.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // "000" means success; a success with an unrecognized id only reaches hideLoading.
        if ("000".equals(response.getRespCode())) {
            if ("/pfundAssetDetail.app".equals(response.getRespId())) {
                view.showAssetDetail((RespPfundAssetDetail) response);
            } else if ("/pfundNetTrend.app".equals(response.getRespId())) {
                RespPfundNetTrend trend = (RespPfundNetTrend) response;
                view.showNetTrend(trend);
            } else if ("/qryHighEndTradeList.app".equals(response.getRespId())) {
                RespQryHighEndTradeList trendList = (RespQryHighEndTradeList) response;
                view.showTradeList(trendList);
            } else if ("/queryAdvisorInfo.app".equals(response.getRespId())) {
                RespQueryAdvisorInfo reg = (RespQueryAdvisorInfo) response;
                if (reg != null) {
                    view.showAdvisorInfo(reg);
                }
            }
        } else {
            // Trade-list failures first end the pull states through showRequestError; every
            // failure then shows the message.
            if ("/qryHighEndTradeList.app".equals(response.getRespId())) {
                view.showRequestError(response.getRespMessage());
            }
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }

    @Override
    public void onError2(Exception ex) {
        // The indicator is hidden before the base handling, so it also goes away when a request
        // throws.
        view.hideLoading();
        super.onError2(ex);
    }

    public void loadAssetDetail(String productCode) {
        // The request id and the path are the same string, which handleResponse matches on.
        ReqPfundAssetDetail detail = new ReqPfundAssetDetail("/pfundAssetDetail.app", "/pfundAssetDetail.app");
        detail.setProductCode(productCode);
        requester.request(detail, RespPfundAssetDetail.class);
    }

    public void loadNetTrend(String productCode) {
        ReqPfundNetTrend trend = new ReqPfundNetTrend("/pfundNetTrend.app", "/pfundNetTrend.app");
        trend.setProductCode(productCode);
        requester.request(trend, RespPfundNetTrend.class);
    }

    /**
     * The page number is sent as text and pageSize already arrives as text. Order type "PMF" and
     * product type "SEPE" are fixed, and the status and transaction-type filters are sent empty.
     */
    public void loadTradeList(int pageIndex, String pageSize, String productCode) {
        ReqQryHighEndTradeList tradeList = new ReqQryHighEndTradeList("/qryHighEndTradeList.app", "/qryHighEndTradeList.app");
        tradeList.setProductCode(productCode);
        tradeList.setOrderType("PMF");
        tradeList.setFundTransStatus("");
        tradeList.setFundTransType("");
        tradeList.setPageIndex(pageIndex + "");
        tradeList.setPageCount(pageSize);
        tradeList.setProductType("SEPE");
        requester.request(tradeList, RespQryHighEndTradeList.class);
    }

    public void loadAdvisorInfo() {
        // This is the only load that shows the indicator; the other requests still end with
        // hideLoading in handleResponse.
        view.showLoading(null);
        ReqQueryAdvisorInfo info = new ReqQueryAdvisorInfo("/queryAdvisorInfo.app", "/queryAdvisorInfo.app");
        requester.request(info, RespQueryAdvisorInfo.class);
    }

    public void bindBinding(AssetsPlacementBinding binding) {

    }
}
