/*
 * Holds one transaction record as text fields with plain accessors. It is the element type of the
 * lists in FixInvestOrderListBean and FixedTimeDepositDetail.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

public class FixOrderInfoBean {
    //订单号
    private String orderId;
    //交易状态码
    private String transStatus;
    //交易状态描述
    private String transStatusDes;
    //交易申请金额
    private String transAmt;
    //基金名称
    private String fundName;
    //交易日期
    private String transTime;
    //交易类型 10-申购；
    private String transType;
    //交易类型描述 10-申购
    private String transTypeCode;

    public String getFundName() {
        return fundName;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The amount stays as text, so summing records means parsing each value, and a null or blank
     * value will not parse.
     */
    public String getTransAmt() {
        return transAmt;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTransStatusDes() {
        return transStatusDes;
    }

    /**
     * The time is held as text, so sorting by it compares characters. That matches date order only
     * if every value uses one fixed-width format.
     */
    public String getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransTypeCode() {
        return transTypeCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
}
