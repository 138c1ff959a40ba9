/*
 * Carries redemption figures for one holding: market value, minimum redeem amount and percent, a
 * trade account, an available share and a netNo value. Amounts arrive as Strings, while the
 * percent and share are boxed Doubles. Each figure sits beside a separately held Format string,
 * and the bean only stores and returns them. RedeemCardInfo nests one of these per card.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

public class ProductShareBean extends BaseDataBean {
    /** 当前基金市值 */
    private String marketValue;
    /**
     * The market value is itself a String, so arithmetic on it needs parsing first, and its Format
     * companion is not derived from it.
     */
    private String marketValueFormat;
    /** 最小赎回金额 */
    private String minRedeemAmount;
    private String minRedeemAmountFormat;
    /** 最小赎回比例 */
    private Double minRedeemPercent;
    /**
     * minRedeemPercent is a boxed Double that may be null, and this Format string is kept apart
     * from it, so either may be set without the other.
     */
    private String minRedeemPercentFormat;
    private String netNo;
    /** 交易账号 */
    private String tradeAccount;
    /** 当前可用份额 */
    private Double usableRate;
    /**
     * Display form of usableRate, set independently of the number.
     */
    private String usableRateFormat;

    public String getMarketValue() {
        return marketValue;
    }

    public String getMarketValueFormat() {
        return marketValueFormat;
    }

    public String getMinRedeemAmount() {
        return minRedeemAmount;
    }

    public String getMinRedeemAmountFormat() {
        return minRedeemAmountFormat;
    }

    public Double getMinRedeemPercent() {
        return minRedeemPercent;
    }

    public String getMinRedeemPercentFormat() {
        return minRedeemPercentFormat;
    }

    public String getNetNo() {
        return netNo;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public Double getUsableRate() {
        return usableRate;
    }

    public String getUsableRateFormat() {
        return usableRateFormat;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setMarketValueFormat(String marketValueFormat) {
        this.marketValueFormat = marketValueFormat;
    }

    public void setMinRedeemAmount(String minRedeemAmount) {
        this.minRedeemAmount = minRedeemAmount;
    }

    public void setMinRedeemAmountFormat(String minRedeemAmountFormat) {
        this.minRedeemAmountFormat = minRedeemAmountFormat;
    }

    public void setMinRedeemPercent(Double minRedeemPercent) {
        this.minRedeemPercent = minRedeemPercent;
    }

    public void setMinRedeemPercentFormat(String minRedeemPercentFormat) {
        this.minRedeemPercentFormat = minRedeemPercentFormat;
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setUsableRate(Double usableRate) {
        this.usableRate = usableRate;
    }

    public void setUsableRateFormat(String usableRateFormat) {
        this.usableRateFormat = usableRateFormat;
    }
}
