/*
 * Declares a redemption check for one product, trade account and share amount.
 */
package com.talroren.lbf.mvp.pp;

public interface RedeemCheckPresenter {
    void checkRedeem(String productCode, String tradeAccount, String requestShare);
}
