/*
 * Sends the fixed-redeem plan list query and routes the reply. A response with code "0" goes to
 * the PlanView as a RespMyPlanList. Any other code shows the server's message as a short toast,
 * and a transport failure shows a fixed network-error toast. The presenter is both listener and
 * error listener of its own NetDataLBFSource, so every reply to queryPlanList comes back to
 * onResponse or onError on this instance.
 */
package com.talroren.lbf.component.presenter.fixedredeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.redeem.RespMyPlanList;
import com.talroren.lbf.component.presenter.fixedredeem.PlanView;
import com.talroren.lbf.component.presenter.fixedredeem.PlanListPresenter;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 查询定赎计划列表：code "0" 交给页面展示，其余提示服务端信息
 */
public class PlanListPresenterImpl implements PlanListPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final PlanView view;
    /**
     * The source is built with this instance as both callbacks, so it reports only to this
     * presenter.
     */
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public PlanListPresenterImpl(PlanView view) {
        this.view = view;
    }

    @Override
    public void queryPlanList(String status, String fundCode) {
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/plans", "/api/provider/trade/fixed-redeem/plans", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("status", status);
        body.put("fundCode", fundCode);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespMyPlanList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // A null code is not equal to "0", so it takes the toast branch.
        if ("0".equals(resp.getRespCode())) {
            view.showPlanList((RespMyPlanList) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
