/*
 * Carries customer details tied to a process as a request object: income, occupation, address and
 * beneficial owner fields. It is built with a user id and flow type and then filled through
 * setters. The class holds the values only and checks none of them.
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseRequest;

/**
 * 流程相关客户资料请求实体
 */
public class ReqProcessCustRelatedBean extends BaseRequest {
    private String annualIncome;//年收入
    private String annualIncomeVal;//年收入值
    private String vocationCode;//职业代码
    private String address;//详细地址
    private String addressId;//地址id
    /**
     * The three beneficial owner fields are plain strings that stay null until set. Income and
     * occupation are also held as strings, both code and value.
     */
    private String beneOwnerIdNo;
    private String beneOwnerName;
    private String beneType;

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getAnnualIncomeVal() {
        return annualIncomeVal;
    }

    public String getBeneOwnerIdNo() {
        return beneOwnerIdNo;
    }

    public String getBeneOwnerName() {
        return beneOwnerName;
    }

    public String getBeneType() {
        return beneType;
    }

    public String getVocationCode() {
        return vocationCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setAnnualIncomeVal(String annualIncomeVal) {
        this.annualIncomeVal = annualIncomeVal;
    }

    public void setBeneOwnerIdNo(String beneOwnerIdNo) {
        this.beneOwnerIdNo = beneOwnerIdNo;
    }

    public void setBeneOwnerName(String beneOwnerName) {
        this.beneOwnerName = beneOwnerName;
    }

    public void setBeneType(String beneType) {
        this.beneType = beneType;
    }

    public void setVocationCode(String vocationCode) {
        this.vocationCode = vocationCode;
    }

    /**
     * The only constructor. It hands userId and flowType to BaseRequest, and every field of this
     * class starts as null.
     */
    public ReqProcessCustRelatedBean(String userId, String flowType) {
        super(userId, flowType);
    }
}
