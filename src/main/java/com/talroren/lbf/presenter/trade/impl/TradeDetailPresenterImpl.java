/*
 * Queries one order's detail and reports every reply to the view. queryOrderDetail sends order
 * number and asset type as a JSON body to /qryOrderDetail.app. onResponse always calls
 * view.onResponse first. It then calls either showOrderDetail for a "0" RespOrderDetail or
 * showError with the whole reply, so the page can read its code and message.
 */
package com.talroren.lbf.presenter.trade.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;
import com.talroren.lbf.presenter.trade.contract.TradeDetailPresenter;
import com.talroren.lbf.presenter.trade.contract.TradeDetailView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 按订单号查询交易详情
 */
public class TradeDetailPresenterImpl implements TradeDetailPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final TradeDetailView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public TradeDetailPresenterImpl(TradeDetailView view) {
        this.view = view;
    }

    @Override
    public void queryOrderDetail(String orderId, String assetType) {
        Map<String, String> body = new HashMap<>();
        body.put("orderNo", orderId);
        body.put("assetType", assetType);
        ReqEmptyLBF req = new ReqEmptyLBF("orderDetail", "/qryOrderDetail.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespOrderDetail.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.onResponse(resp);
        if ("0".equals(resp.getRespCode()) && resp instanceof RespOrderDetail) {
            view.showOrderDetail((RespOrderDetail) resp);
        } else {
            view.showError(resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors only show a toast; the view's onResponse and showError are not called, so
        // a page waiting on them gets no signal.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
