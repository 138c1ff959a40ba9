/*
 * Buy requests for buy info, a product document, risk agreement, and the trade itself with amount,
 * card and password.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾买入请求
 */
public interface InvestBuyPresenter {
    void loadBuyInfo(String productCode);

    void loadDoc(String productCode, String docType);

    void agreeRisk(String desc);

    void tradeBuy(String productCode, String amount, String bankCardId, String password);
}
