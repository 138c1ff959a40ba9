/*
 * Describes one fund trade in detail: product identity, trade type and code, status with its
 * source and description, and the amounts, times and dates. It also carries a deduction, equity
 * type, name and display flags, a timeline made of schedule and three description fields, and a
 * generic list of maps. The fields from schedule to list are declared after the accessors; Java
 * allows this, and the placement does not change behavior. Everything is text or raw maps, null
 * until set, and the constructor only forwards the error code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 类名：RespFundNewTradeDetail.java
 */
public class RespFundNewTradeDetail extends BaseResponse {
    /**
     * The sample has 22 digits, more than the 19 digits of Long.MAX_VALUE, so keeping it as a
     * String keeps every digit.
     */
    private String productId;// 2017080500491659009470
    private String productName;//产品名称
    private String productType;//产品类型

    private String transType;//交易类型
    private String transTypeCode;
    /**
     * 交易状态
     */
    private String transStatus; // 交易成功
    /**
     * 交易状态来源
     */
    private String unifiedStatus;
    /**
     * 交易状态说明
     */
    private String transStatusDes;
    /**
     * transAmt, appTransAmt and confirmAmt are three separate text values. Nothing here relates
     * them, so any difference between requested and confirmed amounts has to be worked out by the
     * caller after parsing.
     */
    private String transAmt;
    private String appTransAmt;
    private String confirmAmt;
    /**
     * Times and dates are plain text with no format enforced; parse each one before comparing
     * them.
     */
    private String transTime;
    private String confirmDate;
    private String acceptanceDate;
    private String deduceCash;//抵扣给付金
    /**
     * 客户收益类型
     */
    private String brokerIncomeType;
    /**
     * 权益类型
     */
    private String equityType;// 1
    /**
     * 权益说明
     */
    private String equityName;// 红利再投资
    /**
     * equityFlag and equityIsOpen are text flags with no value check; the setters store whatever
     * string they get.
     */
    private String equityFlag;//是否展示说明
    private String equityIsOpen;//权益是否展开
    private String fundCode;
    private String interestPercent;
    private String profitDate;
    private String orderId;
    private String retDes;
    private String retMessage;
    private String flag;

    /**
     * Forwards the error code and message to BaseResponse; trade fields stay null until set.
     */
    public RespFundNewTradeDetail(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    public String getAppTransAmt() {
        return appTransAmt;
    }

    public String getBrokerIncomeType() {
        return brokerIncomeType;
    }

    public String getConfirmAmt() {
        return confirmAmt;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getDeduceCash() {
        return deduceCash;
    }

    public String getEquityFlag() {
        return equityFlag;
    }

    public String getEquityIsOpen() {
        return equityIsOpen;
    }

    public String getEquityName() {
        return equityName;
    }

    public String getEquityType() {
        return equityType;
    }

    public String getFlag() {
        return flag;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getInterestPercent() {
        return interestPercent;
    }

    /**
     * Returns the stored list reference, or null. Map values are typed as Object and need a cast
     * when read.
     */
    public List<HashMap<String, Object>> getList() {
        return list;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getProfitDate() {
        return profitDate;
    }

    public String getRetDes() {
        return retDes;
    }

    public String getRetMessage() {
        return retMessage;
    }

    /**
     * schedule works with scheduleDes1 to scheduleDes3, which are three fixed description slots;
     * each getter returns its own field without any combining.
     */
    public String getSchedule() {
        return schedule;
    }

    public String getScheduleDes1() {
        return scheduleDes1;
    }

    public String getScheduleDes2() {
        return scheduleDes2;
    }

    public String getScheduleDes3() {
        return scheduleDes3;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTransStatusDes() {
        return transStatusDes;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransTypeCode() {
        return transTypeCode;
    }

    public String getUnifiedStatus() {
        return unifiedStatus;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public void setAppTransAmt(String appTransAmt) {
        this.appTransAmt = appTransAmt;
    }

    public void setBrokerIncomeType(String brokerIncomeType) {
        this.brokerIncomeType = brokerIncomeType;
    }

    public void setConfirmAmt(String confirmAmt) {
        this.confirmAmt = confirmAmt;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setDeduceCash(String deduceCash) {
        this.deduceCash = deduceCash;
    }

    public void setEquityFlag(String equityFlag) {
        this.equityFlag = equityFlag;
    }

    public void setEquityIsOpen(String equityIsOpen) {
        this.equityIsOpen = equityIsOpen;
    }

    public void setEquityName(String equityName) {
        this.equityName = equityName;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setInterestPercent(String interestPercent) {
        this.interestPercent = interestPercent;
    }

    /**
     * Accepts only a List whose elements are HashMap. A list of other Map kinds, such as the one
     * in RespFsTradeRecord, will not compile here without conversion.
     */
    public void setList(List<HashMap<String, Object>> list) {
        this.list = list;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProfitDate(String profitDate) {
        this.profitDate = profitDate;
    }

    public void setRetDes(String retDes) {
        this.retDes = retDes;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setScheduleDes1(String scheduleDes1) {
        this.scheduleDes1 = scheduleDes1;
    }

    public void setScheduleDes2(String scheduleDes2) {
        this.scheduleDes2 = scheduleDes2;
    }

    public void setScheduleDes3(String scheduleDes3) {
        this.scheduleDes3 = scheduleDes3;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setTransStatusDes(String transStatusDes) {
        this.transStatusDes = transStatusDes;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransTypeCode(String transTypeCode) {
        this.transTypeCode = transTypeCode;
    }

    public void setUnifiedStatus(String unifiedStatus) {
        this.unifiedStatus = unifiedStatus;
    }

    /**
     * 时间线
     */
    private String schedule;
    /**
     * Only three description slots exist, so a timeline with more steps has no field here to hold
     * the extra text.
     */
    private String scheduleDes1;
    private String scheduleDes2;
    private String scheduleDes3;

    /**
     * Declared with HashMap elements instead of Map, which ties callers of setList and getList to
     * that concrete type.
     */
    private List<HashMap<String, Object>> list;
}
