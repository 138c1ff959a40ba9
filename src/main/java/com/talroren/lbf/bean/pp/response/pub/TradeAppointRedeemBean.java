/*
 * Holds one appointed redemption record as plain get/set properties on top of BaseResponse. Each
 * accessor only reads or writes its own field, with no validation, conversion or shared state, so
 * callers can fill it in any order and read back exactly what was set. Paired raw and display
 * fields, such as businessType with businessTypeFormat and value with valueFormat, are stored
 * independently, and nothing here keeps the display text in step with the raw value.
 */
package com.talroren.lbf.bean.pp.response.pub;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * TradeAppointRedeemBean
 */

public class TradeAppointRedeemBean extends BaseResponse {

    private String accountId;//账户ID
    private String appointDate;//预约日期
    private String businessType;//类型
    private String businessTypeFormat;//类型描述
    /**
     * confirmState and deletedFlag are free-form strings. Nothing in this class limits them to a
     * set of codes, so any check against expected values happens in callers.
     */
    private String confirmState;//状态
    private String deletedFlag;//删除标志
    private String fundCode;//基金代码
    private String fundName;//基金名称
    private String orderNo;//预约单号


    private String redeemToBankCard;//银行卡
    private String tradeAccount;//交易账户
    /**
     * Boxed Double, so it stays null until set; unboxing getValue() into a double when nothing was
     * set throws NullPointerException.
     */
    private Double value;//金额
    private String valueFormat;//金额描述

    public String getAccountId() {
        return accountId;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeFormat() {
        return businessTypeFormat;
    }

    public String getConfirmState() {
        return confirmState;
    }

    public String getDeletedFlag() {
        return deletedFlag;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRedeemToBankCard() {
        return redeemToBankCard;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public Double getValue() {
        return value;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeFormat(String businessTypeFormat) {
        this.businessTypeFormat = businessTypeFormat;
    }

    public void setConfirmState(String confirmState) {
        this.confirmState = confirmState;
    }

    public void setDeletedFlag(String deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRedeemToBankCard(String redeemToBankCard) {
        this.redeemToBankCard = redeemToBankCard;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    /**
     * Accepts null, which returns the amount to its unset state.
     */
    public void setValue(Double value) {
        this.value = value;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }
}
