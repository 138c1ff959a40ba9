/*
 * Two calls: one reads a product's current dividend method, the other changes it using the trade
 * account and password.
 */
package com.talroren.lbf.mvp.product;

/**
 * 查询与修改分红方式（现金：0，转投：1）
 */
public interface DividendWayPresenter {
    void requestDividendMethod(String productCode);

    void submitDividendMethod(String tradeAccount, String password, String dividendMethod, String productCode);
}
