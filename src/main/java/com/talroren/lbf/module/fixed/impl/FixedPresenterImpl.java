package com.talroren.lbf.module.fixed.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.RespFixedDetail;
import com.talroren.lbf.module.fixed.FixedManageView;
import com.talroren.lbf.module.fixed.FixedPresenter;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;

/**
 * 查询定投详情：code "0" 交给页面展示，其余交给 onError
 */
public class FixedPresenterImpl implements FixedPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FixedManageView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FixedPresenterImpl(FixedManageView view) {
        this.view = view;
    }

    @Override
    public void queryFixedDetail(String orderNo, String protocolNo, String tradeAccount) {
        view.showLoading(null);
        ReqEmptyLBF req = new ReqEmptyLBF("/queryFixedDetail.app", "/queryFixedDetail.app");
        HashMap<String, String> body = new HashMap<>();
        body.put("orderNo", orderNo);
        body.put("protocolNo", protocolNo);
        body.put("tradeAccount", tradeAccount);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespFixedDetail.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        if ("0".equals(resp.getRespCode())) {
            view.onFixedDetailLoaded((RespFixedDetail) resp);
        } else {
            view.onError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.hideLoading();
        view.onError("网络异常，请稍后重试");
    }
}
