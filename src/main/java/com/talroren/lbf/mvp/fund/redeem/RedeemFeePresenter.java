/*
 * Declares a redemption-fee calculation taking fund code, trade account and share.
 */
package com.talroren.lbf.mvp.fund.redeem;

/**
 * 按交易账号与份额试算赎回费用
 */
public interface RedeemFeePresenter {
    void loadRedeemFee(String fundCode, String tradeAccount, String share);
}
