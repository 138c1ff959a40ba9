/*
 * Declares the appointment redemption list query for one account and date.
 */
package com.talroren.lbf.mvp.pp;

public interface TradeAppointRedeemListPresenter {
    void loadAppointRedeemList(String productCode, String tradeAccount, String tradeDate);
}
