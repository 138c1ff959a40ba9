/*
 * Callback that receives the products eligible for fixed redemption.
 */
package com.talroren.lbf.presenter.fund.fixedredeem;

import com.talroren.lbf.bean.fixed.redeem.RespFixedProductList;

/**
 * 定期赎回持仓产品回调
 */
public interface FixedRedeemFundView {
    void onProductsLoaded(RespFixedProductList bean);
}
