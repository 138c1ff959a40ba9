/*
 * Sends the fee-rate query for a product and routes the reply back to a FundRateView. loadRate
 * shows the loading indicator and sends the request through the inherited requester.
 * handleResponse then hides the indicator and either passes a successful "qryFundRate" reply to
 * showRate or passes the reply's message to showError.
 */
package com.talroren.lbf.activity.fund.rate;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.ReqQryFundRate;
import com.talroren.lbf.bean.fund.RespQryFundRate;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FundRatePresenterImpl extends BasePresenter implements FundRatePresenter {
    FundRateView rateView;

    public FundRatePresenterImpl(FundRateView view) {
        rateView = view;
        // Also stored in the base class's view field, while rateView keeps the typed reference
        // used for the callbacks.
        this.view =view;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        rateView.hideLoading();
        try {
            // Response code "000" counts as success, and a success with any other response id is
            // ignored. Exceptions in this block, such as a failed cast, are printed and dropped,
            // leaving the screen with its loading indicator hidden.
            if ("000".equals(baseResponse.getRespCode())) {
                if ("qryFundRate".equals(baseResponse.getRespId())) {
                    RespQryFundRate fundRateRsp = (RespQryFundRate) baseResponse;
                    rateView.showRate(fundRateRsp);
                }
            } else {
                rateView.showError(baseResponse.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRate(String proId) {
        rateView.showLoading((String)null);
        // The request id "qryFundRate" is the id handleResponse checks for; the second argument is
        // a service name taken from string resources.
        ReqQryFundRate request = new ReqQryFundRate("qryFundRate", ResourceUtils.getString(R.string.FundService));
        request.setProId(proId);
        requester.request(request, RespQryFundRate.class);
    }
}
