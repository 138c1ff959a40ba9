/*
 * Fetches appointment orders page by page and passes each page to the view. loadAppointPage builds
 * a JSON body and sends it to /qryAppointPage.app through a source whose callbacks are this
 * object. Both reply paths hide the loading indicator before anything else, so the view never
 * stays loading after a reply or a network error. Only a "0" reply of type RespAppointPage reaches
 * onPageLoaded.
 */
package com.talroren.lbf.presenter.pp.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespAppointPage;
import com.talroren.lbf.presenter.pp.AppointTransactionPresenter;
import com.talroren.lbf.presenter.pp.AppointTransactionView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 分页查询预约赎回订单
 */
public class AppointTransactionPresenterImpl implements AppointTransactionPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final AppointTransactionView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AppointTransactionPresenterImpl(AppointTransactionView view) {
        this.view = view;
    }

    @Override
    public void loadAppointPage(int page, String productCode, String tradeAccount) {
        Map<String, String> body = new HashMap<>();
        // Pages hold a fixed 10 rows. For example, page 3 sends pageIndex "3" and pageCount "10",
        // so each call asks for one block of ten.
        body.put("pageIndex", String.valueOf(page));
        body.put("pageCount", "10");
        body.put("fundCode", productCode);
        body.put("tradeAccount", tradeAccount);
        ReqEmptyLBF req = new ReqEmptyLBF("appointPage", "/qryAppointPage.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespAppointPage.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        if ("0".equals(resp.getRespCode()) && resp instanceof RespAppointPage) {
            view.onPageLoaded((RespAppointPage) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.hideLoading();
        view.showError("网络异常，请稍后重试");
    }
}
