/*
 * Turns a page number into a trade list query and passes the reply back to the screen. loadPage
 * sends a request for pageSize rows through requester. handleResponse receives the reply and hides
 * loading. It then hands the list from a code 000 reply to showTrades, and the message from any
 * other code to showError.
 */
package com.talroren.lbf.activity.assets.hopebank.tradinglist;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.hopebank.ReqQueryXwBankTradeList;
import com.talroren.lbf.bean.hopebank.RespQueryXwBankTradeList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 交易记录
 */

public class TradingListPresenterImpl extends BasePresenter implements TradingListPresenter {
    public TradingListPresenterImpl(TradingListView view) {
        tradeView = view;
        super.view = view;
    }

    TradingListView tradeView;
    /**
     * The activity also reads this to tell a short, final page from a full one.
     */
    public static int pageSize = 10;
    @Override
    public void handleResponse(BaseResponse response) {
        tradeView.hideLoading();
        if ("000".equals(response.getRespCode()))
            tradeView.showTrades(((RespQueryXwBankTradeList)response).getList());
        else {
            tradeView.showError(response.getRespMessage());
        }
    }

    @Override
    public void loadPage(int pageIndex) {
        ReqQueryXwBankTradeList req = new ReqQueryXwBankTradeList(ResourceUtils.getString2(R.string.qryh005h), ResourceUtils.getString2(R.string.qryh005h));
        req.setPageIndex(pageIndex);
        req.setPageCount(pageSize);
        requester.request(req, RespQueryXwBankTradeList.class);
    }
}
