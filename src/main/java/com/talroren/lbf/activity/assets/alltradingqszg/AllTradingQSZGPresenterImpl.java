/*
 * Turns a page request into a trade-list request with a fixed page size of 10, sends it, and
 * passes each response or error back to the activity. It hides loading first on every path.
 */
package com.talroren.lbf.activity.assets.alltradingqszg;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.RespFundtradeListQszg;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class AllTradingQSZGPresenterImpl extends BasePresenter implements AllTradingQSZGPresenter {
    private AllTradingQSZGView tradingView;

    public AllTradingQSZGPresenterImpl(AllTradingQSZGView view) {
        super();
        this.tradingView = view;
        this.view = view;
    }

    @Override
    public void onRequestError(Exception e) {
        // hideLoading runs first so that the pull indicators stop. showOrderError then steps a
        // load-more page back and shows an empty message.
        tradingView.hideLoading();
        super.onRequestError(e);
        tradingView.showOrderError("");
    }

    @Override
    public void handleResponse(BaseResponse baseBeanResp) {
        tradingView.hideLoading();
        try {
            // "000" means success; any other code passes the server's message on to the view.
            if ("000".equals(baseBeanResp.getRespCode())) {
                // A response that is not of this type throws, and the catch below only logs it, so
                // nothing is shown.
                RespFundtradeListQszg resp = (RespFundtradeListQszg) baseBeanResp;
                tradingView.showOrderList(resp);
            } else {
                tradingView.showOrderError(baseBeanResp.getRespMessage());
            }
        } catch (Exception e) {
            Logger.error("AllTradingQSZGPresenter", "资管交易记录", e);
        }
    }

    @Override
    public void loadPage(int page, String fundCode) {
        // The first argument is the filter code; showOrderList expects the response id to equal
        // it.
        ReqFundtradeList req = new ReqFundtradeList(fundCode, ResourceUtils.getResString(R.string.qs_zc_n0001));
        req.setFundTransType(fundCode);
        req.setOrderType("LMF");
        req.setProductType("5");
        req.setPageIndex(CommonUtils.toTrimmedString(Integer.valueOf(page)));
        // Fixed at 10 rows per page.
        req.setPageCount("10");
        req.setFundTransStatus("");
        this.requester.request(req, RespFundtradeListQszg.class);
    }
}
