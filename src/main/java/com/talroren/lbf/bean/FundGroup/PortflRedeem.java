/*
 * Describes one redemption option for a portfolio: the bank card (tail digits, name and logo URL),
 * the trade account it belongs to, the share to redeem and the current market value. All values
 * are strings stored as set, and the class has no logic beyond its accessors.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.library.bean.base.BaseBean;

public class PortflRedeem extends BaseBean {

    /**
     * 卡尾号
     * */
    private String bankTail;
    /**
     * 卡名称
     * */
    private String bankName;
    /**
     * 卡的logo
     * */
    private String bankUrl;
    /**
     * 交易账号
     * */
    private String tradeAccount;
    /**
     * 赎回占比
     * */
    private String redeemPercent;
    /**
     * 市值
     * */
    private String marketValue;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankTail() {
        return bankTail;
    }

    public void setBankTail(String bankTail) {
        this.bankTail = bankTail;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    /**
     * redeemPercent is stored as given. Nothing here adds or strips a '%' sign or rescales the
     * value.
     */
    public String getRedeemPercent() {
        return redeemPercent;
    }

    public void setRedeemPercent(String redeemPercent) {
        this.redeemPercent = redeemPercent;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }
}
