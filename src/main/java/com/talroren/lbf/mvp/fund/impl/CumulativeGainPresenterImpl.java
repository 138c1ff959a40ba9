/*
 * Reuses the performance-trend request by subclassing PerformanceTrendPresenterImpl and giving it
 * an adapter view. The trend data reaches CumulativeGainView.showIncomeDetail as the same object.
 */
package com.talroren.lbf.mvp.fund.impl;

import com.talroren.lbf.bean.pp.response.RespPPTrend;
import com.talroren.lbf.mvp.fund.CumulativeGainPresenter;
import com.talroren.lbf.mvp.fund.CumulativeGainView;
import com.talroren.lbf.mvp.privateplacement.PerformanceTrendView;
import com.talroren.lbf.mvp.privateplacement.impl.PerformanceTrendPresenterImpl;

/**
 * 累计收益走势与业绩走势同一请求（PerformanceTrendPresenterImpl），结果交给 CumulativeGainView
 */
public class CumulativeGainPresenterImpl extends PerformanceTrendPresenterImpl implements CumulativeGainPresenter {

    /**
     * view is final so the anonymous PerformanceTrendView can capture it; the adapter only renames
     * the callback and passes the same RespPPTrend through.
     */
    public CumulativeGainPresenterImpl(final CumulativeGainView view) {
        super(new PerformanceTrendView() {
            @Override
            public void showPerformanceTrend(RespPPTrend trendData) {
                view.showIncomeDetail(trendData);
            }
        });
    }

    @Override
    public void requestCumulativeGain(String productCode, String queryType, String productType, boolean needSetCookie) {
        // All four arguments pass straight through in the same order.
        loadPerformanceTrend(productCode, queryType, productType, needSetCookie);
    }
}
