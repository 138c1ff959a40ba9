/*
 * Declares loading purchase details for a product and then submitting a purchase;
 * purchaseWithBankCard is the variant without a signCode argument.
 */
package com.talroren.lbf.mvp.fund;

/**
 * 线下买入：查询买入信息并提交买入（先调用 loadBaseInfo）
 */
public interface PurchasePresenter {
    void loadBaseInfo(String productId);

    void purchase(String bankCardId, String amount, String password, boolean checkSign, boolean useTreasure, String signCode);

    void purchaseWithBankCard(String bankCardId, String amount, String password, boolean checkSign, boolean useTreasure);
}
