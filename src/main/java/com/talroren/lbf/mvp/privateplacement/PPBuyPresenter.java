/*
 * Declares loading purchase data, with or without an appointment id, and two purchase overloads.
 * The longer overload adds the appointment id, a merge flag, and the merged bank amount and share.
 */
package com.talroren.lbf.mvp.privateplacement;

/**
 * 私募买入：查询买入信息、提交买入（large：大额转账支付；useTreasure：余额支付；mergePay：余额+银行卡合并支付）
 */
public interface PPBuyPresenter {
    void loadPurchaseInfo(String productCode);

    void queryPurchaseForm(String productCode, String appointId);

    void purchase(String bankCardId, String amount, String password, boolean large, boolean useTreasure);

    void purchase(String bankCardId, String amount, String password, boolean large, boolean useTreasure,
                  String appointId, boolean mergePay, String mergeBankAmount, String mergeShare);
}
