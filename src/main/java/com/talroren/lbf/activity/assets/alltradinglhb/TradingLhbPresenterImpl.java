/*
 * Requests one page of LHB transaction records and reports the reply to a TradingLhbView. loadPage
 * builds a ReqFundtradeList and hands it to the inherited requester. The reply arrives in
 * handleResponse or onError2, each of which calls hideLoading before showTradeList or showError6.
 */
package com.talroren.lbf.activity.assets.alltradinglhb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class TradingLhbPresenterImpl extends BasePresenter implements TradingLhbPresenter {

    private TradingLhbView view6 = null;
    /**
     * Page size sent as the page count of every request.
     */
    public static String pageSize = "10";

    public TradingLhbPresenterImpl(TradingLhbView view) {
        view6 = view;
        // The view is kept both as view6, for the LHB callbacks, and in the inherited view field.
        this.view = view;
    }

    @Override
    public void onError2(Exception e) {
        view6.hideLoading();
        super.onError2(e);
        // Passes an empty message; showError6 still rolls back pageIndex and stops the indicators.
        view6.showError6("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        view6.hideLoading();
        try {
            // Only respCode "000" counts as success. The response is then cast and its respId
            // passed along as the code the activity checks against its current filter.
            if ("000".equals(response.getRespCode())) {
                RespFundtradeList respFundtradeList = (RespFundtradeList) response;
                view6.showTradeList(respFundtradeList.getOrderList(), response.getRespId());
            } else {
                view6.showError6(response.getRespMessage());
            }
        } catch (Exception e) {
            // Failures while handling the reply, such as a failed cast, are only logged.
            Logger.error("AllTradingCURPresenter", "活期交易记录", e);
        }

    }

    @Override
    public void loadPage(int pageIndex, String productType, String fundCode) {
        // fundCode goes to the request constructor and again as the fund trans type, and pageIndex
        // is sent as a string.
        ReqFundtradeList req = new ReqFundtradeList(fundCode, ResourceUtils.getString2(R.string.request_id_trans_lhb));
        req.setOrderType(productType);
        req.setFundTransType(fundCode);
        req.setPageIndex("" + pageIndex);
        req.setPageCount(pageSize);

        requester.request(req, RespFundtradeList.class);
    }

}
