/*
 * Declares the two sell steps: load the redeem info, then submit the redemption.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾卖出请求
 */
public interface SellPresenter {
    void loadRedeemInfo(String productCode);

    void redeem(String productCode, String bankCardId, String amount, String password);
}
