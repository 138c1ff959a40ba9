/*
 * Three calls: load the redeem form for a product, submit a redemption (immediate or by
 * appointment), and submit a share conversion; redeemAll and convertAll mark a request for the
 * full holding.
 */
package com.talroren.lbf.mvp.redeem;

/**
 * 赎回（含预约赎回）与转换：查询赎回表单、提交赎回、提交转换
 */
public interface AppointRedeemPresenter {
    void loadRedeemForm(String productCode);

    /** isAppoint：是否预约赎回；tradeDate：预约日期；isHighFare、feeFormat：高费率确认及所示费用 */
    void submitRedeem(String share, String tradeAccount, String password, boolean redeemAll, boolean toBankCard,
                      boolean isAppoint, String tradeDate, boolean isHighFare, String feeFormat);

    void submitConversion(String share, String tradeAccount, String password, boolean convertAll);
}
