/*
 * Queries one fixed-redeem plan by order number and hands the parsed RespPlanQueryDetail to the
 * TransDetailView. The request goes through the inherited request method of FixedRequestPresenter,
 * which receives the same view in its constructor. onSuccess overrides the base hook.
 */
package com.talroren.lbf.component.presenter.fixedredeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.talroren.lbf.bean.fixed.redeem.RespPlanQueryDetail;
import com.talroren.lbf.component.presenter.fixedredeem.TransDetailView;
import com.talroren.lbf.component.presenter.fixedredeem.TransDetailPresenter;
import com.talroren.lbf.presenter.fixed.FixedRequestPresenter;
import com.talroren.lbf.util.json.JsonUtils;

import java.util.HashMap;

/**
 * 按订单号查询定赎计划：code "0" 交给页面展示，其余提示服务端信息
 */
public class TransDetailPresenterImpl extends FixedRequestPresenter implements TransDetailPresenter {
    private final TransDetailView view;

    public TransDetailPresenterImpl(TransDetailView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryPlanDetail(String orderNo) {
        // The loading state is shown before the request is built, so it covers the whole round
        // trip.
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/plan-detail", "/api/provider/trade/fixed-redeem/plan-detail", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("orderNo", orderNo);
        req.setBodyString(JsonUtils.toJson(body));
        request(req, RespPlanQueryDetail.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The cast holds because queryPlanDetail asks for RespPlanQueryDetail.
        view.showPlanDetail((RespPlanQueryDetail) resp);
    }
}
