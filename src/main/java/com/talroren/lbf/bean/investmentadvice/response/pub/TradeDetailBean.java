/*
 * Carries the same trade detail fields as RespTradeDetailBean, but extends BaseDataBean instead of
 * BaseResponse and holds transValue as a String. It groups order and product identity, bank name
 * and tail, amounts, fee, sale rate, dates, status, type, revoke text, the TradeScheduleBean
 * progress steps and the DetailInfo groups. Nothing in this code converts between the two classes,
 * so a change to one field list has to be repeated by hand in the other if they are to stay alike.
 * Accessors store and return values as given.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

/**
 * 交易详情
 */

public class TradeDetailBean extends BaseDataBean {
    private String             bankName;
    private String             bankTail;
    /**
     * canRevoke is text, not a flag; a null means it was never set.
     */
    private String             canRevoke;
    private String             confirmDate;
    private String             fee;
    private String             feeFormat;
    /**
     * orderId is stored as text, so leading zeros or letters survive unchanged.
     */
    private String             orderId;
    private String             productCode;
    private String             productName;
    private String             repealTime;
    private String             retMessage;
    private String             revokeMessage;
    /**
     * saleRate and saleRateFormat are unrelated as far as this class goes; neither is computed
     * from the other.
     */
    private String             saleRate;
    private String             saleRateFormat;
    /**
     * scheduleList keeps steps in the order given; the list is not copied on set or get.
     */
    private List<TradeScheduleBean> scheduleList;
    private String             transAmt;
    private String             transAmtFormat;
    private String             transDate;
    private String             transStatus;
    private String             transStatusFormat;
    /**
     * transTime and transTimeFull are independent strings; setting one leaves the other as it was.
     */
    private String             transTime;
    private String             transTimeFull;
    private String             transType;
    private String             transTypeFormat;
    /**
     * transValue is a String here, so it can hold any text and needs no unboxing; any number in it
     * is not parsed by this class.
     */
    private String             transValue;
    /**
     * transValueFormat is set separately from transValue, so the two only agree when the caller
     * sets both.
     */
    private String             transValueFormat;
    private String             workDay;
    /**
     * detailInfo is a list of titled DetailInfo groups, stored and returned by reference.
     */
    private List<DetailInfo>   detailInfo;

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

    public String getCanRevoke() {
        return canRevoke;
    }

    public void setCanRevoke(String canRevoke) {
        this.canRevoke = canRevoke;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public List<DetailInfo> getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(List<DetailInfo> detailInfo) {
        // Replaces the whole list with the one passed, null included.
        this.detailInfo = detailInfo;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFeeFormat() {
        return feeFormat;
    }

    public void setFeeFormat(String feeFormat) {
        this.feeFormat = feeFormat;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRepealTime() {
        return repealTime;
    }

    public void setRepealTime(String repealTime) {
        this.repealTime = repealTime;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public String getRevokeMessage() {
        return revokeMessage;
    }

    public void setRevokeMessage(String revokeMessage) {
        this.revokeMessage = revokeMessage;
    }

    public String getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(String saleRate) {
        this.saleRate = saleRate;
    }

    public String getSaleRateFormat() {
        return saleRateFormat;
    }

    public void setSaleRateFormat(String saleRateFormat) {
        this.saleRateFormat = saleRateFormat;
    }

    /**
     * Returns the stored list itself, so adding or removing steps through it changes this bean,
     * and null comes back if none was set.
     */
    public List<TradeScheduleBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<TradeScheduleBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getTransAmtFormat() {
        return transAmtFormat;
    }

    public void setTransAmtFormat(String transAmtFormat) {
        this.transAmtFormat = transAmtFormat;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public String getTransStatusFormat() {
        return transStatusFormat;
    }

    public void setTransStatusFormat(String transStatusFormat) {
        this.transStatusFormat = transStatusFormat;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransTimeFull() {
        return transTimeFull;
    }

    public void setTransTimeFull(String transTimeFull) {
        this.transTimeFull = transTimeFull;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransTypeFormat() {
        return transTypeFormat;
    }

    public void setTransTypeFormat(String transTypeFormat) {
        this.transTypeFormat = transTypeFormat;
    }

    /**
     * Hands back the raw string with no parsing; callers that need a number must convert it and
     * handle null or non-numeric text.
     */
    public String getTransValue() {
        return transValue;
    }

    public void setTransValue(String transValue) {
        this.transValue = transValue;
    }

    public String getTransValueFormat() {
        return transValueFormat;
    }

    public void setTransValueFormat(String transValueFormat) {
        this.transValueFormat = transValueFormat;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

}
