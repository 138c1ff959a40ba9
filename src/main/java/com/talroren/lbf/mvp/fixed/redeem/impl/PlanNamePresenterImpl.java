package com.talroren.lbf.mvp.fixed.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.redeem.RespFixNameList;
import com.talroren.lbf.bean.fixed.redeem.RespFixRedeemForm;
import com.talroren.lbf.mvp.fixed.redeem.PlanNamePresenter;
import com.talroren.lbf.mvp.fixed.redeem.PlanNameView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 查询定赎计划可选名称、定赎表单：code "0" 按响应类型交给页面，其余提示服务端信息
 */
public class PlanNamePresenterImpl implements PlanNamePresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final PlanNameView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public PlanNamePresenterImpl(PlanNameView view) {
        this.view = view;
    }

    @Override
    public void loadNameList() {
        source.request(new ReqEmptyLBF("/api/provider/trade/fixed-redeem/plan-names", "/api/provider/trade/fixed-redeem/plan-names"), RespFixNameList.class);
    }

    @Override
    public void loadRedeemForm(String fundCode, String orderNo) {
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/api/provider/trade/fixed-redeem/form", "/api/provider/trade/fixed-redeem/form");
        HashMap<String, String> body = new HashMap<>();
        body.put("fundCode", fundCode);
        body.put("orderNo", orderNo);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespFixRedeemForm.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        if (!"0".equals(resp.getRespCode())) {
            view.showError(resp.getRespMessage());
        } else if (resp instanceof RespFixNameList) {
            view.onNameList((RespFixNameList) resp);
        } else if (resp instanceof RespFixRedeemForm) {
            view.onRedeemForm((RespFixRedeemForm) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        view.hideLoading();
        view.showError("网络异常，请稍后重试");
    }
}
