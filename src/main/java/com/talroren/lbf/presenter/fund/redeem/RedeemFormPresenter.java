/*
 * Contract for estimating the fee of redeeming a share amount.
 */
package com.talroren.lbf.presenter.fund.redeem;

/**
 * 按交易账号与份额试算赎回费用
 */
public interface RedeemFormPresenter {
    void queryRedeemFee(String fundCode, String tradeAccount, String share);
}
