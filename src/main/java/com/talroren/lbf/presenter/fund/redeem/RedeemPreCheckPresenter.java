/*
 * Contract for checking a redemption before it is submitted.
 */
package com.talroren.lbf.presenter.fund.redeem;

/**
 * 赎回前置校验（appoint 为预约赎回）
 */
public interface RedeemPreCheckPresenter {
    void checkRedeemPre(String fundCode, String share, boolean appoint);
}
