/*
 * Requests a large-payment detail and hands the result to the page. requestParticulars packs its
 * arguments into a JSON body and sends it to /qryLargeTradeDetail.app through a source that
 * reports back to this object. Only a reply with code "0" that is a PPTradingParticularsBean
 * reaches showParticulars. Every other reply, and every network error, first closes the progress
 * indicator and then shows a message.
 */
package com.talroren.lbf.presenter.particulars.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;
import com.talroren.lbf.presenter.particulars.ParticularsPresenter;
import com.talroren.lbf.presenter.particulars.ParticularsView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询大额支付详情，成功后交给页面；失败时关闭加载并提示
 */
public class ParticularsPresenterImpl implements ParticularsPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final ParticularsView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public ParticularsPresenterImpl(ParticularsView view) {
        this.view = view;
    }

    @Override
    public void requestParticulars(String orderId, String assetType, int retryCount) {
        Map<String, String> body = new HashMap<>();
        body.put("orderNo", orderId);
        body.put("assetType", assetType);
        // retryCount travels as text because the body map holds only strings; for example, 2
        // becomes "2".
        body.put("retryCount", String.valueOf(retryCount));
        ReqEmptyLBF req = new ReqEmptyLBF("largeTradeDetail", "/qryLargeTradeDetail.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, PPTradingParticularsBean.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // On success closeProgress is not called here; only the failure paths call it.
        if ("0".equals(resp.getRespCode()) && resp instanceof PPTradingParticularsBean) {
            view.showParticulars((PPTradingParticularsBean) resp);
        } else {
            view.closeProgress();
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.closeProgress();
        view.showError("网络异常，请稍后重试");
    }
}
