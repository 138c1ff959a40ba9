package com.talroren.lbf.mvp.redeem;

/**
 * 基金赎回/转换提交
 */
public interface AppointRedeemPresenter {
    void submitRedeem(String share, String tradeAccount, String password, boolean redeemAll, boolean toBankCard,
                      boolean isAppoint, String tradeDate, boolean learnRate, String feeFormat);

    void submitConversion(String share, String tradeAccount, String password, boolean convertAll);
}
