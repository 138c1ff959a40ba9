/*
 * Requests a product's performance-trend chart data and passes it to PerformanceTrendView. The
 * presenter is both the listener and the error listener of its own NetDataLBFSource, so replies to
 * the request come back to onResponse or onError. Every outcome calls showPerformanceTrend, with
 * null for any failure, so the page hears about each request exactly once.
 */
package com.talroren.lbf.mvp.privateplacement.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.req.ReqNavChar;
import com.talroren.lbf.bean.pp.response.RespPPTrend;
import com.talroren.lbf.mvp.privateplacement.PerformanceTrendPresenter;
import com.talroren.lbf.mvp.privateplacement.PerformanceTrendView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询私募业绩走势（图表数据），成功后交给页面
 */
public class PerformanceTrendPresenterImpl implements PerformanceTrendPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final PerformanceTrendView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public PerformanceTrendPresenterImpl(PerformanceTrendView view) {
        this.view = view;
    }

    @Override
    public void loadPerformanceTrend(String productCode, String queryType, String productType, boolean needSetCookie) {
        ReqNavChar req = new ReqNavChar("ppTrend", "/qryPPTrend.app", false);
        req.setFundCode(productCode);
        req.setProductType(productType);
        // The query type travels as the trend interval.
        req.setTrendInterval(queryType);
        source.request(req, RespPPTrend.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Success needs both code "0" and the expected class; anything else clears the chart with
        // null and toasts the server's message.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespPPTrend) {
            view.showPerformanceTrend((RespPPTrend) resp);
        } else {
            view.showPerformanceTrend(null);
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        // A network error also passes null and shows a fixed toast instead of a server message.
        view.showPerformanceTrend(null);
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
