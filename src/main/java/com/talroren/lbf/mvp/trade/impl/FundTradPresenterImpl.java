/*
 * Builds a JSON body with the order number and asset type, sends it through a NetDataLBFSource
 * that calls back into this presenter, and passes the order detail to FundTradView. Server
 * failures go to the view's showError chain; network errors only toast.
 */
package com.talroren.lbf.mvp.trade.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;
import com.talroren.lbf.mvp.trade.FundTradPresenter;
import com.talroren.lbf.mvp.trade.FundTradView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询订单详情，成功后交给页面
 */
public class FundTradPresenterImpl implements FundTradPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FundTradView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FundTradPresenterImpl(FundTradView view) {
        this.view = view;
    }

    @Override
    public void loadOrderDetail(String orderId, String assetType) {
        Map<String, String> body = new HashMap<>();
        // The order id is sent under the key orderNo.
        body.put("orderNo", orderId);
        body.put("assetType", assetType);
        ReqEmptyLBF req = new ReqEmptyLBF("orderDetail", "/qryOrderDetail.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespOrderDetail.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // A reply with a code other than "0", or of another class, is handed whole to showError.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespOrderDetail) {
            view.showOrderDetail((RespOrderDetail) resp);
        } else {
            view.showError(resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors reach no view method.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
