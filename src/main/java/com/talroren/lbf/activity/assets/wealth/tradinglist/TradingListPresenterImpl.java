/*
 * Builds paged trade-list requests for the inherited requester and passes each reply to the
 * TradingListView given at construction. That view is also stored in the inherited view field.
 */
package com.talroren.lbf.activity.assets.wealth.tradinglist;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.wealth.net.ReqQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.presenter.view.BasePresenter;

public class TradingListPresenterImpl extends BasePresenter implements TradingListPresenter {

    public TradingListView tradingView;

    public TradingListPresenterImpl(TradingListView tradingListView) {
        this.tradingView = tradingListView;
        this.view = tradingListView;
    }

    @Override
    public void loadTradingList(String str, int i) {
        // Every filter except product type is fixed: the order type is PMF, and the product code,
        // status and trade type are empty.
        ReqQryHighEndTradeList reqQryHighEndTradeList = new ReqQryHighEndTradeList("/qryHighEndTradeList.app", "/qryHighEndTradeList.app");
        reqQryHighEndTradeList.setProductCode("");
        reqQryHighEndTradeList.setOrderType("PMF");
        reqQryHighEndTradeList.setFundTransStatus("");
        reqQryHighEndTradeList.setFundTransType("");
        // The page index is sent as a string, and each page asks for 10 trades.
        reqQryHighEndTradeList.setPageIndex(i + "");
        reqQryHighEndTradeList.setPageCount("10");
        reqQryHighEndTradeList.setProductType(str);
        this.requester.request(reqQryHighEndTradeList, RespQryHighEndTradeList.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // The loader is hidden first, on success and failure alike.
        this.tradingView.hideLoading();
        // Every "000" reply is cast to RespQryHighEndTradeList without checking its request id, so
        // only this request type should go through this presenter.
        if ("000".equals(baseResponse.getRespCode())) {
            this.tradingView.showTradingList((RespQryHighEndTradeList) baseResponse);
        } else {
            this.tradingView.showError(baseResponse.getRespMessage());
        }
    }
}
