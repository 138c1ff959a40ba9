/*
 * Fetches profit records page by page for one product and asset type. queryAssetIncome stores
 * whether this call wants loading managed, then posts a JSON body to /qryPPAssetProfitPage.app.
 * Both reply paths read that flag before hiding loading. Any failure shows the empty state and
 * then the message.
 */
package com.talroren.lbf.presenter.pp.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespPPAssetProfitPage;
import com.talroren.lbf.presenter.pp.AssetIncomePresenter;
import com.talroren.lbf.presenter.pp.AssetIncomeView;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.data.DataSourceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 分页查询产品收益明细
 */
public class AssetIncomePresenterImpl implements AssetIncomePresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final AssetIncomeView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);
    /**
     * There is one flag per presenter and each query overwrites it, so if two queries overlap, the
     * latest call's choice applies to both replies.
     */
    private boolean showLoading;

    public AssetIncomePresenterImpl(AssetIncomeView view) {
        this.view = view;
    }

    @Override
    public void queryAssetIncome(String productCode, String assetType, int page, boolean showLoading) {
        this.showLoading = showLoading;
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        body.put("assetType", assetType);
        body.put("pageIndex", String.valueOf(page));
        // Ten records per page; for example, page 2 sends pageIndex "2" with pageCount "10".
        body.put("pageCount", "10");
        ReqEmptyLBF req = new ReqEmptyLBF("ppAssetProfitPage", "/qryPPAssetProfitPage.app", false);
        req.setBodyString(JsonUtils.toJson(body));
        source.request(req, RespPPAssetProfitPage.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // This presenter never shows the loading view itself; it only hides it when the caller
        // asked for that.
        if (showLoading) {
            view.hideLoading();
        }
        if ("0".equals(resp.getRespCode()) && resp instanceof RespPPAssetProfitPage) {
            view.onIncomeLoaded((RespPPAssetProfitPage) resp);
        } else {
            view.showEmpty();
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        if (showLoading) {
            view.hideLoading();
        }
        view.showEmpty();
        view.showError("网络异常，请稍后重试");
    }
}
