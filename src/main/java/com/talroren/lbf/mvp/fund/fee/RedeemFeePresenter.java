/*
 * Declares a fee calculation for redeeming a given share amount of one fund.
 */
package com.talroren.lbf.mvp.fund.fee;

/**
 * 按交易账号与份额试算赎回费用
 */
public interface RedeemFeePresenter {
    void fetchFee(String fundCode, String tradeAccount, String share);
}
