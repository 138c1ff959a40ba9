/*
 * Receives a page of transaction records, the business-type dictionary or an error message from
 * the presenter.
 */
package com.talroren.lbf.mvp.product;

import com.talroren.lbf.bean.pp.response.RespDictionaryList;
import com.talroren.lbf.bean.pp.response.RespTransactionList;

/**
 * 产品交易记录页回调
 */
public interface TransactionView {
    void showTransactions(RespTransactionList tradeOrders);

    void showBusinessTypes(RespDictionaryList respBusinessType);

    void showError(String msg);
}
