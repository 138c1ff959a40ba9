/*
 * Loads one large-transfer detail and passes it to the page. loadDetail sends order number, asset
 * type and fund code as a JSON body to /qryLargeTradeDetail.app. ParticularsPresenterImpl uses the
 * same endpoint but sends a retry count instead of a fund code. Non-matching replies show the
 * server message, and network errors show a fixed one.
 */
package com.talroren.lbf.presenter.pp.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;
import com.talroren.lbf.presenter.pp.PPTradingParticularsPresenter;
import com.talroren.lbf.presenter.pp.PPTradingParticularsView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询大额转账交易详情（转账口令、金额、收款账户），成功后交给页面
 */
public class PPTradingParticularsPresenterImpl implements PPTradingParticularsPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final PPTradingParticularsView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public PPTradingParticularsPresenterImpl(PPTradingParticularsView view) {
        this.view = view;
    }

    @Override
    public void loadDetail(String orderId, String assetType, String fundCode) {
        Map<String, String> body = new HashMap<>();
        body.put("orderNo", orderId);
        body.put("assetType", assetType);
        body.put("fundCode", fundCode);
        ReqEmptyLBF req = new ReqEmptyLBF("largeTradeDetail", "/qryLargeTradeDetail.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, PPTradingParticularsBean.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Both checks are needed. A "0" reply of another type would fail the cast. A detail bean
        // with a non-zero code is treated as a failure, and its respMessage is shown.
        if ("0".equals(resp.getRespCode()) && resp instanceof PPTradingParticularsBean) {
            view.showDetails((PPTradingParticularsBean) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.showError("网络异常，请稍后重试");
    }
}
