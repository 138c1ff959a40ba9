package com.talroren.lbf.component.presenter.fixedredeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.redeem.RespPlanQueryDetail;
import com.talroren.lbf.component.presenter.fixedredeem.TransDetailView;
import com.talroren.lbf.component.presenter.fixedredeem.TransDetailPresenter;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 按订单号查询定赎计划：code "0" 交给页面展示，其余提示服务端信息
 */
public class TransDetailPresenterImpl implements TransDetailPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final TransDetailView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public TransDetailPresenterImpl(TransDetailView view) {
        this.view = view;
    }

    @Override
    public void queryPlanDetail(String orderNo) {
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/plan-detail", "/api/provider/trade/fixed-redeem/plan-detail");
        HashMap<String, String> body = new HashMap<>();
        body.put("orderNo", orderNo);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespPlanQueryDetail.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        if ("0".equals(resp.getRespCode())) {
            view.showPlanDetail((RespPlanQueryDetail) resp);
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
