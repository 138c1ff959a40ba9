/*
 * Loads and cancels appointment orders through its own network source, which reports replies back
 * to this object. The detail query sends orderNo and assetType as a JSON map body, while
 * cancellation fills a ReqCancelOrder that includes the trade password. Both replies arrive in
 * onResponse. It sends any failure code to the view first, and only then separates detail results
 * from cancel results by class.
 */
package com.talroren.lbf.presenter.appoint;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.req.ReqCancelOrder;
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询预约订单详情；撤销预约订单
 */
public class AppointDetailPresenterImpl implements AppointDetailPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final AppointDetailView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AppointDetailPresenterImpl(AppointDetailView view) {
        this.view = view;
    }

    @Override
    public void queryOrderDetail(String orderId, String assetType) {
        Map<String, String> body = new HashMap<>();
        body.put("orderNo", orderId);
        body.put("assetType", assetType);
        ReqEmptyLBF req = new ReqEmptyLBF("appointOrderDetail", "/qryAppointOrderDetail.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespAppointOrderDetail.class);
    }

    @Override
    public void cancelOrder(String orderId, String assetType, String password) {
        ReqCancelOrder req = new ReqCancelOrder("cancelOrder", "/cancelOrder.app", false);
        req.setOrderNo(orderId);
        req.setAssetType(assetType);
        req.setTradePassword(password);
        source.request(req, RespEmptyLbf.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // The code check comes before the type check, so a failed detail query reaches
        // onRequestFailed, not onAppointOrderDetail.
        if (!"0".equals(resp.getRespCode())) {
            view.onRequestFailed(resp);
        } else if (resp instanceof RespAppointOrderDetail) {
            view.onAppointOrderDetail((RespAppointOrderDetail) resp);
        } else {
            // Every other successful reply is treated as the cancel result. The cast relies on
            // cancelOrder being the only other request this source sends.
            view.onCancelOrderSuccess((RespEmptyLbf) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        // Network errors only show a toast; the view gets no callback, so a screen waiting for a
        // result hears nothing.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
