/*
 * Queries one plan's details. queryPlanDetail shows loading and sends the order number as a JSON
 * body through the FixedRequestPresenter base. onSuccess then hands the reply to the view. The
 * same view object is given to the base class and kept here for the typed showPlanDetail call.
 */
package com.talroren.lbf.component.presenter.fixedredeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.talroren.lbf.bean.fixed.redeem.RespFixedPlanDetailDetail;
import com.talroren.lbf.component.presenter.fixedredeem.PlanDetailPresenter;
import com.talroren.lbf.component.presenter.fixedredeem.PlanDetailView;
import com.talroren.lbf.presenter.fixed.FixedRequestPresenter;
import com.talroren.lbf.util.json.JsonUtils;

import java.util.HashMap;

/**
 * 按协议号查询定赎计划详情：code "0" 交给页面展示，其余提示服务端信息
 */
public class PlanDetailPresenterImpl extends FixedRequestPresenter implements PlanDetailPresenter {
    private final PlanDetailView view;

    public PlanDetailPresenterImpl(PlanDetailView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryPlanDetail(String orderNo) {
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/detail", "/api/provider/trade/fixed-redeem/detail", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("orderNo", orderNo);
        req.setBodyString(JsonUtils.toJson(body));
        request(req, RespFixedPlanDetailDetail.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The cast depends on request being called with RespFixedPlanDetailDetail.class in
        // queryPlanDetail, so changing one means changing the other.
        view.showPlanDetail((RespFixedPlanDetailDetail) resp);
    }
}
