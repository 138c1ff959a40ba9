/*
 * Sends paged change-position history requests for the history screen and hands the replies back
 * to it. Each request shows the loading indicator, and each reply or error hides it. Error and
 * non-success paths call finishLoading so the screen's refresh and load-more spinners stop, while
 * a success goes to showHistory.
 */
package com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory;

import com.orhanobut.logger.Logger;

import com.talroren.lbf.bean.FundGroup.ReqChangePositionHistoryBean;
import com.talroren.lbf.bean.FundGroup.RtnChangePositionHistoryBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * Package com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory
 * 基金组合调仓历史Presenter实现类
 */
public class FundPositionModifyHistoryPresenterImpl extends BasePresenter implements FundPositionModifyHistoryPresenter {
    private FundPositionModifyHistoryView view = null;
    private String TAG = "FundPositionModifyHistoryPresenter";

    public FundPositionModifyHistoryPresenterImpl(FundPositionModifyHistoryView view) {
        super.view = view;
        this.view = view;
    }

    @Override
    public void onError2(Exception e) {
        // The order is: hide the indicator, let BasePresenter handle the error, then end the
        // refresh and load-more state on the screen.
        view.hideLoading();
        super.onError2(e);
        view.finishLoading("");
    }

    @Override
    public void requestHistory(String portfolioCode, String pageIndexValue) {
        view.showLoading((String) null);

        // Both arguments are the request path that handleResponse later matches against getRespId.
        ReqChangePositionHistoryBean req = new ReqChangePositionHistoryBean("/queryChangePositionHistory.app", "/queryChangePositionHistory.app");
        req.setPortflCode(portfolioCode);
        req.setPageIndex(pageIndexValue);
        // Each page holds 20 records; the count is sent as a string, like the page index.
        req.setPageCount("20");
        requester.request(req, RtnChangePositionHistoryBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        view.hideLoading();
        // Only code "000" passes data to the view. On other codes finishLoading is called so the
        // spinners stop.
        try {
            if ("000".equals(response.getRespCode())) {
                switch (response.getRespId()) {
                    case "/queryChangePositionHistory.app":
                        RtnChangePositionHistoryBean resp0 = (RtnChangePositionHistoryBean) response;
                        view.showHistory(resp0);
                        break;
                    default:
                        break;
                }
            } else {
                view.finishLoading("");
            }
        } catch (Exception e) {
            // Exceptions, for example from the cast or from showHistory, are logged under TAG and
            // not passed on.
            Logger.t(TAG).d("e == " + e, new Object[0]);
        }
    }
}
