/*
 * Sends the holding companion query with four filters as a JSON body and passes a successful,
 * correctly typed reply to the view. Server failures and transport failures both end in a toast
 * instead of a view callback, so the view sees only successful results.
 */
package com.talroren.lbf.mvp.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.account.resp.RespHoldCompanionList;
import com.talroren.lbf.mvp.account.CompanionPresenter;
import com.talroren.lbf.mvp.account.CompanionView;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询持仓陪伴(按网点号、配置范围、资产类型、基金代码)
 */
public class CompanionPresenterImpl implements CompanionPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final CompanionView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public CompanionPresenterImpl(CompanionView view) {
        this.view = view;
    }

    @Override
    public void queryHoldCompanionList(String netNo, String deployScope, String assetType, String fundCode) {
        // The four arguments map one to one onto body keys. The key names are what the request
        // carries, so renaming a parameter changes nothing, but renaming a key changes the
        // request.
        Map<String, String> body = new HashMap<>();
        body.put("netNo", netNo);
        body.put("deployScope", deployScope);
        body.put("assetType", assetType);
        body.put("fundCode", fundCode);
        ReqEmptyLBF req = new ReqEmptyLBF("holdCompanionList", "/queryHoldCompanionList.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespHoldCompanionList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Code "0" alone is not enough; the reply must also be RespHoldCompanionList, otherwise
        // its message is shown as a toast.
        if ("0".equals(resp.getRespCode()) && resp instanceof RespHoldCompanionList) {
            view.onHoldCompanionLoaded((RespHoldCompanionList) resp);
        } else {
            ToastUtils.showShortToast(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        ToastUtils.showShortToast("网络异常，请稍后重试");
    }
}
