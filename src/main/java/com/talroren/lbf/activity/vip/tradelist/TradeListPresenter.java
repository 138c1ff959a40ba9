/*
 * Requests pages of member orders and routes each reply to a TradeListView. requestOrderPage
 * builds a qryMemberOrderList request for 10 rows and hands it to the inherited requester, asking
 * for a RespQryMemberOrderList back. Replies arrive in handleResponse: a "000" code for that
 * request id goes to showOrders, and any other code ends the refresh state and shows the server
 * message. Both paths hide the loading indicator, and onError2 does the same before deferring to
 * the base class.
 */
package com.talroren.lbf.activity.vip.tradelist;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.vip.net.ReqQryMemberOrderList;
import com.talroren.lbf.bean.vip.net.RespQryMemberOrderList;
import com.talroren.lbf.presenter.view.BasePresenter;

public class TradeListPresenter extends BasePresenter implements TradeListModel {
    private TradeListView view = null;

    public TradeListPresenter(TradeListView view) {
        this.view = view;
        // BasePresenter's view is assigned too, alongside view.
        super.view = view;
    }

    @Override
    public void onError2(Exception e) {
        view.finishRefreshing();
        view.hideLoading();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            // A success for any other request id is ignored here, apart from hiding the loading
            // indicator below.
            if ("/qryMemberOrderList.app".equals(response.getRespId())) {
                // The cast holds because requestOrderPage asks the requester to parse this id into
                // RespQryMemberOrderList.
                view.showOrders((RespQryMemberOrderList) response);
            }
        } else {
            view.finishRefreshing();

            //提示错误信息
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }

    public void requestOrderPage(int pindex) {
        ReqQryMemberOrderList req = new ReqQryMemberOrderList("/qryMemberOrderList.app", "/qryMemberOrderList.app");
        req.setPageCount("10");
        // The index is sent as a decimal string, so page 3 becomes "3".
        req.setPageIndex(pindex + "");
        requester.request(req, RespQryMemberOrderList.class);
    }

}
