/*
 * Data bean holding one trade appointment: identifiers, fund code and name, a buy flag, plan
 * status and amount, several time fields, and separately stored formatted copies of the
 * appointment start and end times. Every value except the buy flag is a string. The accessors only
 * store and return values, with no parsing, conversion or checks. RespAccountTradeAppointList
 * carries a list of these beans.
 */
package com.talroren.lbf.bean.my.account;

import com.syreno.libs.base.bean.BaseDataBean;

public class AccountTradeAppointBean extends BaseDataBean {
    private String appointId;
    private String fundCode;
    private String fundName;
    private String appointTime;
    /**
     * Primitive boolean, so it reads false until setBuy is called.
     */
    private boolean buy;
    private String planStstus;
    private String apptEndTime;
    private String apptStartTime;
    private String endAppointTradeTime;
    private String startAppointTradeTime;
    /**
     * Kept as a string, so any arithmetic on the amount needs parsing by the caller.
     */
    private String planAmount;
    private String endValidTime;
    private String applyFlag;
    private String appointType;

    /**
     * Returns the stored formatted end time. It is not computed from apptEndTime, so the two can
     * disagree if only one of them is set.
     */
    public String getApptEndTimeFormat() {
        return apptEndTimeFormat;
    }

    public void setApptEndTimeFormat(String apptEndTimeFormat) {
        this.apptEndTimeFormat = apptEndTimeFormat;
    }

    /**
     * Like the end-time pair, this formatted value is independent of apptStartTime and is never
     * derived from it here.
     */
    public String getApptStartTimeFormat() {
        return apptStartTimeFormat;
    }

    public void setApptStartTimeFormat(String apptStartTimeFormat) {
        this.apptStartTimeFormat = apptStartTimeFormat;
    }

    /**
     * Both formatted fields are declared below the accessors that use them, which Java allows.
     * Nothing in this class keeps them in step with the raw time fields.
     */
    private String apptEndTimeFormat;
    private String apptStartTimeFormat;

    public String getApplyFlag() {
        return applyFlag;
    }

    public String getAppointId() {
        return appointId;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getAppointType() {
        return appointType;
    }

    public String getApptEndTime() {
        return apptEndTime;
    }

    public String getApptStartTime() {
        return apptStartTime;
    }

    public String getEndAppointTradeTime() {
        return endAppointTradeTime;
    }

    public String getEndValidTime() {
        return endValidTime;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getPlanStstus() {
        return planStstus;
    }

    public String getStartAppointTradeTime() {
        return startAppointTradeTime;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setApplyFlag(String applyFlag) {
        this.applyFlag = applyFlag;
    }

    public void setAppointId(String appointId) {
        this.appointId = appointId;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public void setAppointType(String appointType) {
        this.appointType = appointType;
    }

    public void setApptEndTime(String apptEndTime) {
        this.apptEndTime = apptEndTime;
    }

    public void setApptStartTime(String apptStartTime) {
        this.apptStartTime = apptStartTime;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setEndAppointTradeTime(String endAppointTradeTime) {
        this.endAppointTradeTime = endAppointTradeTime;
    }

    public void setEndValidTime(String endValidTime) {
        this.endValidTime = endValidTime;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public void setPlanStstus(String planStstus) {
        this.planStstus = planStstus;
    }

    public void setStartAppointTradeTime(String startAppointTradeTime) {
        this.startAppointTradeTime = startAppointTradeTime;
    }

}
