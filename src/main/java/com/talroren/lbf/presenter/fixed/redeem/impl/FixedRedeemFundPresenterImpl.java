/*
 * Follows the same flow as the ended-plan presenter, but for held funds that can take a fixed
 * redemption. It shows loading, sends an empty request to the fixed-redeem products path and
 * passes a code "0" reply to the view.
 */
package com.talroren.lbf.presenter.fixed.redeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.ReqEmptyLBF;
import com.talroren.lbf.bean.fixed.redeem.RespFixedProductList;
import com.talroren.lbf.presenter.fixed.redeem.FixedRedeemFundPresenter;
import com.talroren.lbf.presenter.fixed.redeem.FixedRedeemFundView;
import com.talroren.lbf.presenter.fixed.FixedRequestPresenter;

/**
 * 查询可设置定赎的持仓基金：code "0" 交给页面展示，其余提示服务端信息
 */
public class FixedRedeemFundPresenterImpl extends FixedRequestPresenter implements FixedRedeemFundPresenter {
    private final FixedRedeemFundView view;

    public FixedRedeemFundPresenterImpl(FixedRedeemFundView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryFixedProductList() {
        view.showLoading(null);
        request(new ReqEmptyLBF("/api/provider/trade/fixed-redeem/products", "/api/provider/trade/fixed-redeem/products"), RespFixedProductList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The cast holds because the request asked for RespFixedProductList and this presenter
        // sends no other request.
        view.onFixedProductList((RespFixedProductList) resp);
    }
}
