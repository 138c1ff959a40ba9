/*
 * Sends the fund code and a begin and end date as a JSON body to /qryPPNavList.app, and passes a
 * successful RespPPNav to NavTrendView. On a bad code, a wrong response type or a network
 * exception, the view still gets a call with null, followed by a toast. The view must therefore
 * accept null.
 */
package com.talroren.lbf.mvp.privateplacement.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespPPNav;
import com.talroren.lbf.mvp.privateplacement.NavTrendPresenter;
import com.talroren.lbf.mvp.privateplacement.NavTrendView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 按基金代码与起止日期查询私募净值，成功后交给页面
 */
public class NavTrendPresenterImpl implements NavTrendPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final NavTrendView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public NavTrendPresenterImpl(NavTrendView view) {
        this.view = view;
    }

    @Override
    public void getNavData(String productCode, String endDate, String beginDate) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        body.put("beginDate", beginDate);
        body.put("endDate", endDate);
        ReqEmptyLBF req = new ReqEmptyLBF("ppNavList", "/qryPPNavList.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespPPNav.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        if ("0".equals(resp.getRespCode()) && resp instanceof RespPPNav) {
            view.showNavData((RespPPNav) resp);
        } else {
            // Calling with null instead of skipping the view means every request ends in exactly
            // one showNavData call.
            view.showNavData(null);
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.showNavData(null);
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
