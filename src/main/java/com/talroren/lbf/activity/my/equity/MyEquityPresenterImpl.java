/*
 * Sends the coupon list and trade status requests for both coupon screens and routes each answer
 * back to the view. The two request methods hand their requests to the inherited requester.
 * handleResponse receives the answers, hides loading, and on code "000" tells them apart by
 * respId: the trade status goes to showTradeStatus, and anything else is cast to the equity list
 * for showEquities. Failed codes and request errors both end in showLoadError.
 */
package com.talroren.lbf.activity.my.equity;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fixed.ReqQueryTradeStatus;
import com.talroren.lbf.bean.fixed.RespQueryTradeStatus;
import com.talroren.lbf.bean.net.ReqQueryUserEquityList;
import com.talroren.lbf.bean.net.RespQueryUserEquityList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class MyEquityPresenterImpl extends BasePresenter implements MyEquityPresenter {
    private MyEquityView view = null;

    /**
     * Rows per page, sent as the page count and read by both screens: a reply with fewer rows ends
     * paging.
     */
    public static String pageSize = "10";

    public MyEquityPresenterImpl(MyEquityView view) {
        // The base presenter's view and this typed field point at the same screen.
        super.view = this.view = view;
    }

    @Override
    public void onError(Exception ex) {
        view.hideLoading();
        super.onError(ex);
        // An empty message still runs the screen's error handling, which closes the pull
        // indicators and steps back a failed pull-up.
        view.showLoadError("");
    }

    @Override
    public void handleResponse(BaseResponse resp) {
        view.hideLoading();
        try {
            if ("000".equals(resp.getRespCode())) {
                // A successful answer whose respId is not the trade status id is treated as the
                // equity list.
                if (ResourceUtils.getString(R.string.query_trade_status_for_equity).equals(resp.getRespId())) {
                    RespQueryTradeStatus tradeStatsu = (RespQueryTradeStatus) resp;
                    view.showTradeStatus(tradeStatsu);
                } else {
                    RespQueryUserEquityList respQueryUserEquityList = (RespQueryUserEquityList) resp;
                    view.showEquities(respQueryUserEquityList.getRetList(), resp.getRespId());
                }
            } else {
                view.showLoadError(resp.getRespMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void queryTradeStatus(String equityNo) {
        // Loading is shown here but not in loadEquities; handleResponse or onError hides it.
        view.showLoading((String) null);
        ReqQueryTradeStatus req = new ReqQueryTradeStatus(ResourceUtils.getString(R.string.query_trade_status_for_equity), ResourceUtils.getString(R.string.query_trade_status_for_equity));
        req.setEquityNo(equityNo);
        requester.request(req, RespQueryTradeStatus.class);
    }

    @Override
    public void loadEquities(int pageIndex, String type) {
        ReqQueryUserEquityList req = new ReqQueryUserEquityList(type, ResourceUtils.getString(R.string.query_user_equity_list));
        req.setType(type);
        // The page number is sent as text, e.g. 2 becomes "2".
        req.setPageIndex(CommonUtils.toTrimmedString(Integer.valueOf(pageIndex)));
        req.setPageCount(pageSize);
        requester.request(req, RespQueryUserEquityList.class);
    }

}
