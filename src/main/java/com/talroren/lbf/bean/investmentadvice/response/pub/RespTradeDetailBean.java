/*
 * Models the response for one trade's details as a mutable bean extending BaseResponse: order and
 * product identity, bank name and tail, amounts, fee, sale rate and value, dates and times, status
 * and type, revoke text, a progress list of TradeScheduleBean steps and a list of DetailInfo
 * groups. Many values come in pairs, a raw field plus a matching Format field, and the two are set
 * independently, so nothing here keeps them consistent. Each getter returns its field as stored
 * and each setter overwrites it, with no checks.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub;

import com.syreno.libs.base.bean.BaseResponse;

import java.util.List;

/**
 * 交易详情
 */

public class RespTradeDetailBean extends BaseResponse {
    private String             bankName;
    private String             bankTail;
    /**
     * canRevoke is held as a String rather than a boolean, so callers compare its text; it is null
     * until set.
     */
    private String             canRevoke;
    private String             confirmDate;
    /**
     * fee and feeFormat are independent fields: setting one leaves the other unchanged, so both
     * must be set for them to agree.
     */
    private String             fee;
    private String             feeFormat;
    private String             orderId;
    private String             productCode;
    private String             productName;
    /**
     * repealTime, like confirmDate and transDate, is a plain String with no parsing or format
     * check.
     */
    private String             repealTime;
    /**
     * retMessage and revokeMessage are separate text fields, each set on its own.
     */
    private String             retMessage;
    private String             revokeMessage;
    private String             saleRate;
    private String             saleRateFormat;
    /**
     * scheduleList keeps the TradeScheduleBean steps in list order; getScheduleList returns this
     * same list, not a copy, so edits made through it change this bean.
     */
    private List<TradeScheduleBean> scheduleList;
    private String             transAmt;
    private String             transAmtFormat;
    private String             transDate;
    private String             transStatus;
    private String             transStatusFormat;
    private String             transTime;
    /**
     * transTimeFull and transTime are separate strings; neither is derived from the other here.
     */
    private String             transTimeFull;
    private String             transType;
    private String             transTypeFormat;
    /**
     * transValue is a boxed Double here, unlike the String used for the same field in
     * TradeDetailBean, so it can be null, and unboxing a null from getTransValue into a double
     * throws NullPointerException.
     */
    private Double             transValue;
    private String             transValueFormat;
    private String             workDay;
    /**
     * detailInfo holds DetailInfo groups, each with its own title and rows; the list reference is
     * stored as passed.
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

    /**
     * Replaces the whole list; passing null clears it, and later changes to the passed list show
     * through getDetailInfo.
     */
    public void setDetailInfo(List<DetailInfo> detailInfo) {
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
     * Returns the boxed value as stored; null means it was never set or was set to null.
     */
    public Double getTransValue() {
        return transValue;
    }

    public void setTransValue(Double transValue) {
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
