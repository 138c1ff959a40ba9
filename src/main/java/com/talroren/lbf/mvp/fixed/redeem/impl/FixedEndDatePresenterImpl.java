/*
 * Sends the end date query and reports through the view. A successful reply goes to
 * onEndDateLoaded, and every failure, from the server or from the network, goes to showError. The
 * presenter registers itself on its own NetDataLBFSource, so replies to its requests come back to
 * these handlers.
 */
package com.talroren.lbf.mvp.fixed.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.result.RespDataStr;
import com.talroren.lbf.mvp.fixed.redeem.FixedEndDatePresenter;
import com.talroren.lbf.mvp.fixed.redeem.FixedRedeemView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 查询定赎结束日期：code "0" 交给页面展示，其余提示服务端信息
 */
public class FixedEndDatePresenterImpl implements FixedEndDatePresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FixedRedeemView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FixedEndDatePresenterImpl(FixedRedeemView view) {
        this.view = view;
    }

    @Override
    public void loadEndDate(String endDateType, String startDate) {
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/end-date", "/api/provider/trade/fixed-redeem/end-date", false);
        HashMap<String, String> body = new HashMap<>();
        // The end date type is sent under redeemEndDateType, a key that differs from the parameter
        // name; the start date keeps its name.
        body.put("redeemEndDateType", endDateType);
        body.put("startDate", startDate);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespDataStr.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode())) {
            // On code "0" the reply is cast to RespDataStr, the class passed to request.
            view.onEndDateLoaded((RespDataStr) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.showError("网络异常，请稍后重试");
    }
}
