/*
 * Contract for loading held products eligible for fixed redemption.
 */
package com.talroren.lbf.presenter.fund.fixedredeem;

/**
 * 查询可设置定期赎回的持仓产品
 */
public interface FixedRedeemFundPresenter {
    void loadProducts();
}
