/*
 * Response for a redeem detail page. Beyond the base code and message, it carries fund product
 * descriptors, income timing fields, trade limits, agreement entries and redeem card choices.
 * Every value is a plain field with a matching getter and setter, and no method checks or converts
 * anything, so null is a legal state for each of them. Amounts, limits and flags are kept as
 * Strings, so any numeric or flag parsing is left to the code that reads this object.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.FundRedeemBean;

import java.util.List;

public class RespRedeemDetailPage extends BaseResponse {
    /**
     * Left uninitialized like withDrawType. The explicit null assignments on the other String
     * fields give the same default, so the two styles behave alike.
     */
    private String defaultAmt;
    private String fundProName = null;
    private String incomeTime = null;
    private String incomeCycle = null;
    /**
     * Limit values are text. Comparing one with an entered amount needs a numeric parse by the
     * caller, which must cope with null or non-numeric input.
     */
    private String singleTradeMaxValue = null;
    private String singleDayTradeMaxValue = null;
    private String tardeMaxTimes = null;
    private String incomeArriveTime = null;
    private String beginIncomeTime = null;
    private String endIncomeTime = null;
    private String withDrawType;
    private String isQuckRedeem = null;
    private String fundProCode = null;
    private String fundType = null;
    /**
     * List items are RespQueryAgreement, a response type reused here as an element type.
     */
    private List<RespQueryAgreement> agreemenList;
    private List<FundRedeemBean> redeemBeanList;
    /**
     * A single card held apart from redeemBeanList. Nothing here keeps it inside that list or in
     * step with it.
     */
    private FundRedeemBean defaultCardInfo;

    /**
     * Only the code and message are handed over at construction. Every field declared in this
     * class starts out null.
     */
    public RespRedeemDetailPage(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<RespQueryAgreement> getAgreemenList() {
        return agreemenList;
    }

    public void setAgreemenList(List<RespQueryAgreement> agreemenList) {
        this.agreemenList = agreemenList;
    }

    public String getBeginIncomeTime() {
        return beginIncomeTime;
    }

    public void setBeginIncomeTime(String beginIncomeTime) {
        this.beginIncomeTime = beginIncomeTime;
    }

    public FundRedeemBean getDefaultCardInfo() {
        return defaultCardInfo;
    }

    public void setDefaultCardInfo(FundRedeemBean defaultCardInfo) {
        this.defaultCardInfo = defaultCardInfo;
    }

    public String getDefaultAmt() {
        return defaultAmt;
    }

    public void setDefaultAmt(String defaultAmt) {
        this.defaultAmt = defaultAmt;
    }

    public String getEndIncomeTime() {
        return endIncomeTime;
    }

    public void setEndIncomeTime(String endIncomeTime) {
        this.endIncomeTime = endIncomeTime;
    }

    public String getFundProCode() {
        return fundProCode;
    }

    public void setFundProCode(String fundProCode) {
        this.fundProCode = fundProCode;
    }

    public String getFundProName() {
        return fundProName;
    }

    public void setFundProName(String fundProName) {
        this.fundProName = fundProName;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getIncomeArriveTime() {
        return incomeArriveTime;
    }

    public void setIncomeArriveTime(String incomeArriveTime) {
        this.incomeArriveTime = incomeArriveTime;
    }

    public String getIncomeCycle() {
        return incomeCycle;
    }

    public void setIncomeCycle(String incomeCycle) {
        this.incomeCycle = incomeCycle;
    }

    public String getIncomeTime() {
        return incomeTime;
    }

    public void setIncomeTime(String incomeTime) {
        this.incomeTime = incomeTime;
    }

    public String getIsQuckRedeem() {
        return isQuckRedeem;
    }

    public void setIsQuckRedeem(String isQuckRedeem) {
        this.isQuckRedeem = isQuckRedeem;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public List<FundRedeemBean> getRedeemBeanList() {
        return redeemBeanList;
    }

    public void setRedeemBeanList(List<FundRedeemBean> redeemBeanList) {
        this.redeemBeanList = redeemBeanList;
    }

    public String getSingleDayTradeMaxValue() {
        return singleDayTradeMaxValue;
    }

    public void setSingleDayTradeMaxValue(String singleDayTradeMaxValue) {
        this.singleDayTradeMaxValue = singleDayTradeMaxValue;
    }

    public String getSingleTradeMaxValue() {
        return singleTradeMaxValue;
    }

    public void setSingleTradeMaxValue(String singleTradeMaxValue) {
        this.singleTradeMaxValue = singleTradeMaxValue;
    }

    public String getTardeMaxTimes() {
        return tardeMaxTimes;
    }

    public void setTardeMaxTimes(String tardeMaxTimes) {
        this.tardeMaxTimes = tardeMaxTimes;
    }

    public String getWithDrawType() {
        return withDrawType;
    }

    public void setWithDrawType(String withDrawType) {
        this.withDrawType = withDrawType;
    }
}
