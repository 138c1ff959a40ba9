package com.talroren.lbf.presenter.fixed.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.fixed.redeem.RespFixedProductList;
import com.talroren.lbf.presenter.fixed.redeem.FixedRedeemFundPresenter;
import com.talroren.lbf.presenter.fixed.redeem.FixedRedeemFundView;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询可设置定赎的持仓基金：code "0" 交给页面展示，其余提示服务端信息
 */
public class FixedRedeemFundPresenterImpl implements FixedRedeemFundPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final FixedRedeemFundView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public FixedRedeemFundPresenterImpl(FixedRedeemFundView view) {
        this.view = view;
    }

    @Override
    public void queryFixedProductList() {
        view.showLoading(null);
        source.request(new ReqEmptyLBF("/api/provider/trade/fixed-redeem/products", "/api/provider/trade/fixed-redeem/products"), RespFixedProductList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        view.hideLoading();
        if ("0".equals(resp.getRespCode())) {
            view.onFixedProductList((RespFixedProductList) resp);
        } else {
            view.showError(resp.getRespMessage());
        }
    }

    @Override
    public void onError(Exception error) {
        view.hideLoading();
        view.showError("网络异常，请稍后重试");
    }
}
