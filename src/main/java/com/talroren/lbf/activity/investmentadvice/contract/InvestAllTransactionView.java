/*
 * Receives a page of trade details as RespTradeDetailList, plus InvestBaseView's loading and error
 * callbacks.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespTradeDetailList;

/**
 * 投顾交易记录页回调
 */
public interface InvestAllTransactionView extends InvestBaseView {
    void showTradeDetails(RespTradeDetailList entity);
}
