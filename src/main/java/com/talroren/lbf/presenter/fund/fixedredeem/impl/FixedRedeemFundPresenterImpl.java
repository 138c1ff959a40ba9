/*
 * Loads fixed-redemption products through the shared JSON request base. An empty map is serialized
 * as the body. A code "0" reply goes to the view, and failures use the default toast.
 */
package com.talroren.lbf.presenter.fund.fixedredeem.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fixed.redeem.RespFixedProductList;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.presenter.fund.fixedredeem.FixedRedeemFundPresenter;
import com.talroren.lbf.presenter.fund.fixedredeem.FixedRedeemFundView;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询定期赎回可选的持仓产品
 */
public class FixedRedeemFundPresenterImpl extends LbfRequestPresenter implements FixedRedeemFundPresenter {
    private final FixedRedeemFundView view;

    public FixedRedeemFundPresenterImpl(FixedRedeemFundView view) {
        this.view = view;
    }

    @Override
    public void loadProducts() {
        // No parameters are needed, but an empty map is still passed because send serializes the
        // body unconditionally.
        send("fixedProductList", "/api/provider/trade/fixed-redeem/products", new HashMap<String, String>(), RespFixedProductList.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        view.onProductsLoaded((RespFixedProductList) resp);
    }
}
