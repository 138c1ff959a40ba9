package com.talroren.lbf.mvp.trade;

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
 * 查询预约订单详情，成功后交给页面
 */
public class AppointDetailPresenterImpl implements AppointDetailPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final AppointDetailView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AppointDetailPresenterImpl(AppointDetailView view) {
        this.view = view;
    }

    @Override
    public void loadAppointDetail(String orderId, String assetType) {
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
            view.showError(resp);
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
