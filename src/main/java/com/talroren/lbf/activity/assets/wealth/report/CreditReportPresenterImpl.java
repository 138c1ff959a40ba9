/*
 * Builds paged report-list requests for the inherited requester and sends each reply back to the
 * CreditReportView given at construction. That view is also stored in the inherited view field.
 */
package com.talroren.lbf.activity.assets.wealth.report;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqGoodsReportList;
import com.talroren.lbf.bean.net.RespGoodsReportList;
import com.talroren.lbf.presenter.view.BasePresenter;

public class CreditReportPresenterImpl extends BasePresenter implements CreditReportPresenter {

    private CreditReportView reportView = null;

    public CreditReportPresenterImpl(CreditReportView creditReportView) {
        this.reportView = creditReportView;
        this.view = creditReportView;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Any code other than "000" counts as a failure: the spinners stop and the server's
        // message is shown.
        if (!"000".equals(baseResponse.getRespCode())) {
            this.reportView.finishRefresh();
            this.reportView.showError(baseResponse.getRespMessage());
        } else if ("/goodsReportList.app".equals(baseResponse.getRespId())) {
            this.reportView.showReports((RespGoodsReportList) baseResponse);
        }
        // Runs on every reply, whether it succeeded or failed.
        this.reportView.hideLoading();
    }

    @Override
    public void onRequestError(Exception exc) {
        // The loader is hidden before the base class handles the exception.
        this.reportView.hideLoading();
        super.onRequestError(exc);
    }

    public void loadReports(String str, int i) {
        ReqGoodsReportList reqGoodsReportList = new ReqGoodsReportList("/goodsReportList.app", "/goodsReportList.app");
        reqGoodsReportList.setGoodsCode(str);
        reqGoodsReportList.setPageIndex(i);
        // Asks for 15 reports per page; the caller supplies the page index, starting at 1.
        reqGoodsReportList.setPageCount("15");
        this.requester.request(reqGoodsReportList, RespGoodsReportList.class);
    }
}
