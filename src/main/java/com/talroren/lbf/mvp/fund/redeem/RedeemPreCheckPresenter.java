/*
 * Declares a pre-check taking fund code, share amount and an appointment flag.
 */
package com.talroren.lbf.mvp.fund.redeem;

/**
 * 赎回前置校验（appoint 为预约赎回）
 */
public interface RedeemPreCheckPresenter {
    void preCheckRedeem(String fundCode, String share, boolean appoint);
}
