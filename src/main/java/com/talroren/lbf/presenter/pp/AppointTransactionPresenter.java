/*
 * Loads one page of appointment orders for a product and trade account.
 */
package com.talroren.lbf.presenter.pp;

/**
 * 预约赎回列表
 */
public interface AppointTransactionPresenter {
    void loadAppointPage(int page, String productCode, String tradeAccount);
}
