/*
 * Groups the trade rules of a product: buy, confirm, profit and money-account info texts, confirm
 * and settlement day fields, amount limits for first purchase, additional purchase, holding,
 * selling and a daily maximum, a diff rate, and a list of ServiceRatesBean rate entries. Every
 * amount, day and rate is a String, so no arithmetic or comparison happens here and callers must
 * parse them. Each setter stores its argument as given, and getServiceRates returns the stored
 * list itself.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;

public class TradeRule extends BaseBean {

    private String buyInfo;
    private String confirmInfo;
    /**
     * The amount limits from here to minOutAmount are kept as text, so nothing checks that, say,
     * minInAmount does not exceed maxInAmount.
     */
    private String dayMaxInAmount;
    /**
     * A String, so any percent sign or decimal format it carries is left as given for the caller
     * to handle.
     */
    private String diffRate;
    private String inConfirmDay;
    private String maxInAmount;
    private String minAddAmount;
    private String minHoldAmount;
    private String minInAmount;
    private String minOutAmount;
    /**
     * The day fields are plain text and are not turned into dates here.
     */
    private String moneyAccountDay;
    private String moneyAccountInfo;
    private String outConfirmDay;
    private String profitInfo;
    private String profitLossDay;

    /**
     * Null until setServiceRates is called, so callers should check it before iterating.
     */
    private List<ServiceRatesBean> serviceRates;


    public String getBuyInfo() {
        return this.buyInfo;
    }

    public String getConfirmInfo() {
        return this.confirmInfo;
    }

    public String getDayMaxInAmount() {
        return this.dayMaxInAmount;
    }

    public String getDiffRate() {
        return this.diffRate;
    }

    public String getInConfirmDay() {
        return this.inConfirmDay;
    }

    public String getMaxInAmount() {
        return this.maxInAmount;
    }

    public String getMinAddAmount() {
        return this.minAddAmount;
    }

    public String getMinHoldAmount() {
        return this.minHoldAmount;
    }

    public String getMinInAmount() {
        return this.minInAmount;
    }

    public String getMinOutAmount() {
        return this.minOutAmount;
    }

    public String getMoneyAccountDay() {
        return this.moneyAccountDay;
    }

    public String getMoneyAccountInfo() {
        return this.moneyAccountInfo;
    }

    public String getOutConfirmDay() {
        return this.outConfirmDay;
    }

    public String getProfitInfo() {
        return this.profitInfo;
    }

    public String getProfitLossDay() {
        return this.profitLossDay;
    }

    /**
     * Returns the stored list reference, so adding to or removing from the result changes this
     * bean's rates.
     */
    public List<ServiceRatesBean> getServiceRates() {
        return this.serviceRates;
    }

    public void setBuyInfo(String buyInfo) {
        this.buyInfo = buyInfo;
    }

    public void setConfirmInfo(String confirmInfo) {
        this.confirmInfo = confirmInfo;
    }

    public void setDayMaxInAmount(String dayMaxInAmount) {
        this.dayMaxInAmount = dayMaxInAmount;
    }

    public void setDiffRate(String diffRate) {
        this.diffRate = diffRate;
    }

    public void setInConfirmDay(String inConfirmDay) {
        this.inConfirmDay = inConfirmDay;
    }

    public void setMaxInAmount(String maxInAmount) {
        this.maxInAmount = maxInAmount;
    }

    public void setMinAddAmount(String minAddAmount) {
        this.minAddAmount = minAddAmount;
    }

    public void setMinHoldAmount(String minHoldAmount) {
        this.minHoldAmount = minHoldAmount;
    }

    public void setMinInAmount(String minInAmount) {
        this.minInAmount = minInAmount;
    }

    public void setMinOutAmount(String minOutAmount) {
        this.minOutAmount = minOutAmount;
    }

    public void setMoneyAccountDay(String moneyAccountDay) {
        this.moneyAccountDay = moneyAccountDay;
    }

    public void setMoneyAccountInfo(String moneyAccountInfo) {
        this.moneyAccountInfo = moneyAccountInfo;
    }

    public void setOutConfirmDay(String outConfirmDay) {
        this.outConfirmDay = outConfirmDay;
    }

    public void setProfitInfo(String profitInfo) {
        this.profitInfo = profitInfo;
    }

    public void setProfitLossDay(String profitLossDay) {
        this.profitLossDay = profitLossDay;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getServiceRates.
     */
    public void setServiceRates(List<ServiceRatesBean> serviceRates) {
        this.serviceRates = serviceRates;
    }
}
