package com.talroren.lbf.contract.privateplacement;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 按订单号查询预约订单详情，成功后交给页面，失败交给 onError
 */
public class AppointTradResultPresenterImpl implements AppointTradResultPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final AppointTradResultView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AppointTradResultPresenterImpl(AppointTradResultView view) {
        this.view = view;
    }

    @Override
    public void loadOrderDetail(String orderId, String assetType) {
        Map<String, String> body = new HashMap<>();
        body.put("orderNo", orderId);
        body.put("assetType", assetType);
        ReqEmptyLBF req = new ReqEmptyLBF("appointOrderDetail", "/qryAppointOrderDetail.app");
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespAppointOrderDetail.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode()) && resp instanceof RespAppointOrderDetail) {
            view.showAppointDetail((RespAppointOrderDetail) resp);
        } else {
            view.onError(resp);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
