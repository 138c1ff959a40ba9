/*
 * Contract for the fund purchase screen; purchase reuses the fund code saved by the last
 * requestPurchaseForm call.
 */
package com.talroren.lbf.presenter.fund;

/**
 * 基金买入：查询买入信息并提交买入（先调用 requestPurchaseForm）
 */
public interface BuyFundPresenter {
    void requestPurchaseForm(String productCode);

    void purchase(String bankCardId, String amount, String password, boolean otherPay, boolean useTreasure, boolean mergePay, String rechargeAmount, String treasureAmount);
}
