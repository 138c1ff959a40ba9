/*
 * Requests the fixed-redemption plan-name list and the redeem form through FixedRequestPresenter.
 * onSuccess sends each response to the page according to its runtime type. Both requests pass the
 * same path as their first two constructor arguments. Only the form request adds a JSON body,
 * holding fundCode and orderNo.
 */
package com.talroren.lbf.mvp.fixed.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.talroren.lbf.bean.fixed.redeem.RespFixNameList;
import com.talroren.lbf.bean.fixed.redeem.RespFixRedeemForm;
import com.talroren.lbf.mvp.fixed.redeem.PlanNamePresenter;
import com.talroren.lbf.mvp.fixed.redeem.PlanNameView;
import com.talroren.lbf.presenter.fixed.FixedRequestPresenter;
import com.talroren.lbf.util.json.JsonUtils;

import java.util.HashMap;

/**
 * 查询定赎计划可选名称、定赎表单：code "0" 按响应类型交给页面，其余提示服务端信息
 */
public class PlanNamePresenterImpl extends FixedRequestPresenter implements PlanNamePresenter {
    private final PlanNameView view;

    /**
     * The same view is passed to super and also kept here under its PlanNameView type, so the
     * onNameList and onRedeemForm callbacks can be reached.
     */
    public PlanNamePresenterImpl(PlanNameView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadNameList() {
        request(new ReqEmptyLBF("/api/provider/trade/fixed-redeem/plan-names", "/api/provider/trade/fixed-redeem/plan-names", false), RespFixNameList.class);
    }

    @Override
    public void loadRedeemForm(String fundCode, String orderNo) {
        // Only the form request shows a loading state before it is sent; loadNameList sends
        // without one.
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/form", "/api/provider/trade/fixed-redeem/form", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("orderNo", orderNo);
        req.setBodyString(JsonUtils.toJson(body));
        request(req, RespFixRedeemForm.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Both requests end in this one callback, so dispatch is by instanceof; any other response
        // type is ignored.
        if (resp instanceof RespFixNameList) {
            view.onNameList((RespFixNameList) resp);
        } else if (resp instanceof RespFixRedeemForm) {
            view.onRedeemForm((RespFixRedeemForm) resp);
        }
    }
}
