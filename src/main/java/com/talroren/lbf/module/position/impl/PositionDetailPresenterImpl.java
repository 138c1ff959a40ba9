/*
 * Sends a position detail query and routes the answer either to the view or to a toast. The
 * presenter passes itself to NetDataLBFSource as both success and error listener, so replies to
 * its requests come back through onResponse or onError.
 */
package com.talroren.lbf.module.position.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespPositionDetail;
import com.talroren.lbf.module.position.PositionDetailPresenter;
import com.talroren.lbf.module.position.PositionDetailView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 按产品代码查询私募持仓详情，成功后交给页面
 */
public class PositionDetailPresenterImpl implements PositionDetailPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final PositionDetailView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public PositionDetailPresenterImpl(PositionDetailView view) {
        this.view = view;
    }

    @Override
    public void requestPositionDetail(String productCode) {
        Map<String, String> body = new HashMap<>();
        // The product code is sent under the server key fundCode.
        body.put("fundCode", productCode);
        ReqEmptyLBF req = new ReqEmptyLBF("ppPositionDetail", "/qryPPPositionDetail.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        // RespPositionDetail is the class the reply is parsed into, and onResponse checks for it
        // again with instanceof.
        source.request(req, RespPositionDetail.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Only code "0" with the expected type reaches the view. For example, code "1" shows the
        // server message as a toast instead.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespPositionDetail) {
            view.showPositionDetail((RespPositionDetail) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        // Transport failures show a fixed network error toast, and the view gets no callback.
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
