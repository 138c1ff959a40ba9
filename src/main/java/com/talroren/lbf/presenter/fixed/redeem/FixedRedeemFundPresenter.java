/*
 * Contract for asking which held funds can be set to fixed redemption.
 */
package com.talroren.lbf.presenter.fixed.redeem;

/**
 * 可定赎基金列表请求
 */
public interface FixedRedeemFundPresenter {

    void queryFixedProductList();
}
