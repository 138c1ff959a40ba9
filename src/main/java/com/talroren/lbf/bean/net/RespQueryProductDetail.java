/*
 * Holds one product-detail reply as a flat set of text fields plus two rate lists, each set and
 * read back unchanged with no parsing, checks or derived values. Amounts, limits, times and counts
 * all stay Strings, so any arithmetic or comparison happens in the reader after conversion.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * @desc 理财产品详情
 */
public class RespQueryProductDetail extends BaseResponse {
    private String allIncome;
    private String flagMessage;
    private String holdingAmount;
    /**
     * icon1 to icon3, like txt1 to txt3, are parallel fields with no shared logic. A further value
     * would need a new field, getter and setter rather than a list entry.
     */
    private String icon1;
    private String icon2;
    private String icon3;
    private String incomeArriveTime;
    private String incomeCycle;
    /**
     * incomeT0Url, moreUrl and redeemT0Url are stored as given, without any format check.
     */
    private String incomeT0Url;
    /**
     * isRedeem is a String, not a boolean, so callers compare its text.
     */
    private String isRedeem;
    /**
     * minValue, singleTradeMaxValue and singleDayTradeMaxValue are separate texts. Nothing here
     * checks that the minimum is below either maximum, or that the per-trade limit fits within the
     * daily one.
     */
    private String minValue;
    private String moreUrl;
    private String optimization;
    private String persDescProName;
    private String persFinaProCode;
    private String persFinaProName;
    /**
     * Each rate entry is a HashMap from String to Object, so readers fetch values by key and cast
     * them; a missing key gives null, and a wrong cast fails only at run time. The two lists share
     * a type, but nothing here relates their sizes or contents.
     */
    private List<HashMap<String, Object>> rateList1;
    private List<HashMap<String, Object>> rateList2;
    private String redeemT0Url;
    private String singleDayTradeMaxValue;
    private String singleTradeMaxValue;
    private String startIncomeTime;
    /**
     * tardeMaxTimes keeps this spelling in its getter and setter names, so callers and any mapping
     * by property name must use that spelling.
     */
    private String tardeMaxTimes;
    private String transitAmount;
    private String txt1;
    private String txt2;
    private String txt3;
    /**
     * yesterdayIncome and allIncome are independent texts; allIncome is not summed from
     * yesterdayIncome or from anything else here.
     */
    private String yesterdayIncome;

    /**
     * Passes code and message straight to BaseResponse; every other field is left null for the
     * setters to fill.
     */
    public RespQueryProductDetail(String code, String message) {
        super(code, message);
    }

    public String getAllIncome() {
        return allIncome;
    }

    public String getFlagMessage() {
        return flagMessage;
    }

    public String getHoldingAmount() {
        return holdingAmount;
    }

    public String getIcon1() {
        return icon1;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getIcon3() {
        return icon3;
    }

    public String getIncomeArriveTime() {
        return incomeArriveTime;
    }

    public String getIncomeCycle() {
        return incomeCycle;
    }

    public String getIncomeT0Url() {
        return incomeT0Url;
    }

    public String getIsRedeem() {
        return isRedeem;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public String getOptimization() {
        return optimization;
    }

    public String getPersDescProName() {
        return persDescProName;
    }

    public String getPersFinaProCode() {
        return persFinaProCode;
    }

    public String getPersFinaProName() {
        return persFinaProName;
    }

    public List<HashMap<String, Object>> getRateList1() {
        return rateList1;
    }

    public List<HashMap<String, Object>> getRateList2() {
        return rateList2;
    }

    public String getRedeemT0Url() {
        return redeemT0Url;
    }

    public String getSingleDayTradeMaxValue() {
        return singleDayTradeMaxValue;
    }

    public String getSingleTradeMaxValue() {
        return singleTradeMaxValue;
    }

    public String getStartIncomeTime() {
        return startIncomeTime;
    }

    public String getTardeMaxTimes() {
        return tardeMaxTimes;
    }

    public String getTransitAmount() {
        return transitAmount;
    }

    public String getTxt1() {
        return txt1;
    }

    public String getTxt2() {
        return txt2;
    }

    public String getTxt3() {
        return txt3;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public void setFlagMessage(String flagMessage) {
        this.flagMessage = flagMessage;
    }

    public void setHoldingAmount(String holdingAmount) {
        this.holdingAmount = holdingAmount;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public void setIncomeArriveTime(String incomeArriveTime) {
        this.incomeArriveTime = incomeArriveTime;
    }

    public void setIncomeCycle(String incomeCycle) {
        this.incomeCycle = incomeCycle;
    }

    public void setIncomeT0Url(String incomeT0Url) {
        this.incomeT0Url = incomeT0Url;
    }

    public void setIsRedeem(String isRedeem) {
        this.isRedeem = isRedeem;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public void setOptimization(String optimization) {
        this.optimization = optimization;
    }

    public void setPersDescProName(String persDescProName) {
        this.persDescProName = persDescProName;
    }

    public void setPersFinaProCode(String persFinaProCode) {
        this.persFinaProCode = persFinaProCode;
    }

    public void setPersFinaProName(String persFinaProName) {
        this.persFinaProName = persFinaProName;
    }

    public void setRateList1(List<HashMap<String, Object>> rateList1) {
        this.rateList1 = rateList1;
    }

    public void setRateList2(List<HashMap<String, Object>> rateList2) {
        this.rateList2 = rateList2;
    }

    public void setRedeemT0Url(String redeemT0Url) {
        this.redeemT0Url = redeemT0Url;
    }

    public void setSingleDayTradeMaxValue(String singleDayTradeMaxValue) {
        this.singleDayTradeMaxValue = singleDayTradeMaxValue;
    }

    public void setSingleTradeMaxValue(String singleTradeMaxValue) {
        this.singleTradeMaxValue = singleTradeMaxValue;
    }

    public void setStartIncomeTime(String startIncomeTime) {
        this.startIncomeTime = startIncomeTime;
    }

    public void setTardeMaxTimes(String tardeMaxTimes) {
        this.tardeMaxTimes = tardeMaxTimes;
    }

    public void setTransitAmount(String transitAmount) {
        this.transitAmount = transitAmount;
    }

    public void setTxt1(String txt1) {
        this.txt1 = txt1;
    }

    public void setTxt2(String txt2) {
        this.txt2 = txt2;
    }

    public void setTxt3(String txt3) {
        this.txt3 = txt3;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }
}
