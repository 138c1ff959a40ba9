/*
 * Loads a portfolio order's detail and cancels orders, sharing one NetDataLBFSource whose
 * callbacks come back to this presenter. onResponse tells the two replies apart by type: a
 * RespGroupOrderDetail is the detail, and anything else is the cancellation result. A failed
 * detail load shows the server message as a toast, while a failed cancellation goes to the view so
 * it can show it. Transport errors from either request only show a generic toast.
 */
package com.talroren.lbf.core.feature.trade.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.req.ReqCancelOrder;
import com.talroren.lbf.bean.trade.RespGroupOrderDetail;
import com.talroren.lbf.core.feature.trade.OrderDetailPresenter;
import com.talroren.lbf.core.feature.trade.OrderDetailView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询组合订单详情；撤销组合订单
 */
public class OrderDetailPresenterImpl implements OrderDetailPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private static final String REQ_DETAIL = "portflOrderDetail";
    private static final String REQ_CANCEL = "cancelOrder";
    private final OrderDetailView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public OrderDetailPresenterImpl(OrderDetailView view) {
        this.view = view;
    }

    @Override
    public void loadOrderDetail(String orderId, String assetType) {
        Map<String, String> body = new HashMap<>();
        // The caller's orderId travels as orderNo, the same field name the cancel request sets.
        body.put("orderNo", orderId);
        body.put("assetType", assetType);
        ReqEmptyLBF req = new ReqEmptyLBF(REQ_DETAIL, "/portflOrderDetail.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespGroupOrderDetail.class);
    }

    @Override
    public void cancelOrder(String orderId, String assetType, String password) {
        ReqCancelOrder req = new ReqCancelOrder(REQ_CANCEL, "/cancelOrder.app");
        req.setOrderNo(orderId);
        req.setAssetType(assetType);
        req.setTradePassword(password);
        source.request(req, RespEmptyLbf.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if (resp instanceof RespGroupOrderDetail) {
            // A null or missing code is not "0", so it takes the toast branch.
            if ("0".equals(resp.getRespCode())) {
                view.showOrderDetail((RespGroupOrderDetail) resp);
            } else {
                ToastUtils.showShortToast(resp.getRespMessage());
            }
        } else if ("0".equals(resp.getRespCode())) {
            view.onCancelSuccess();
        } else {
            view.onCancelResponse(resp);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
