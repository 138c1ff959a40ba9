package com.talroren.lbf.mvp.pp;

public interface AppointRedeemPresenter {
    void loadRedeemForm(String productCode);

    /** isAppoint：是否预约赎回；tradeDate：预约日期；isHighFare、feeFormat：高费率确认及所示费用 */
    void redeem(String share, String tradeAccount, String password, boolean redeemAll, boolean toBankCard,
                boolean isAppoint, String tradeDate, boolean isHighFare, String feeFormat);
}
