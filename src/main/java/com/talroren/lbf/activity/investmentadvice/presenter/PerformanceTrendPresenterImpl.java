/*
 * Feeds the performance trend page: queryPeriods fetches the selectable intervals, and
 * queryReturnRate fetches the returns for one product over one interval. onSuccess routes the
 * replies by class, and errors use the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.PerformanceTrendView;
import com.talroren.lbf.activity.investmentadvice.contract.ReturnRatePresenter;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvest;
import com.talroren.lbf.bean.investmentadvice.response.RespProductPeriod;
import com.talroren.lbf.bean.investmentadvice.response.RespProductReturnRateList;

/**
 * 查询业绩走势的区间与收益率
 */
public class PerformanceTrendPresenterImpl extends InvestBasePresenter implements ReturnRatePresenter {
    private final PerformanceTrendView view;

    public PerformanceTrendPresenterImpl(PerformanceTrendView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryPeriods() {
        ReqInvest req = new ReqInvest("/queryProductPeriod.app", "/queryProductPeriod.app", false);
        send(req, RespProductPeriod.class);
    }

    @Override
    public void queryReturnRate(String productCode, String dateInterval) {
        ReqInvest req = new ReqInvest("/queryProductReturnRate.app", "/queryProductReturnRate.app", false);
        req.setProductCode(productCode);
        // The interval string is sent unchanged; nothing here checks it against the period list.
        req.setDateInterval(dateInterval);
        send(req, RespProductReturnRateList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Periods and return rates have separate reply classes, so a period reply never reaches
        // showReturnRate, even when both requests are pending.
        if (resp instanceof RespProductPeriod) {
            view.showPeriods((RespProductPeriod) resp);
        } else if (resp instanceof RespProductReturnRateList) {
            view.showReturnRate((RespProductReturnRateList) resp);
        }
    }
}
