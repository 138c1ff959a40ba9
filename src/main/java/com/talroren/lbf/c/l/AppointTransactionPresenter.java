package com.talroren.lbf.c.l;

/**
 * 预约赎回列表
 */
public interface AppointTransactionPresenter {
    void loadAppointPage(int page, String productCode, String tradeAccount);
}
