/*
 * Request object for account details, based on BaseLBFRequest. It carries address, income,
 * beneficiary, credit report and occupation fields. A caller builds it with one of two
 * constructors and then sets whichever fields the call needs. The class stores the values as
 * given, with no checks and no links between fields.
 */
package com.talroren.lbf.bean.account.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;
import com.talroren.lbf.bean.address.AddressBean;

public class ReqAccountDetail extends BaseLBFRequest {
    private String address;//	地址
    private String addressId;//	地址ID
    /**
     * The structured address sits beside the flat address and addressId strings. All three are set
     * on their own, and nothing here keeps them in step.
     */
    private AddressBean addressRequest;//	地址封装实体类
    private String annualIncomeCode;//	年收入
    private String annualIncomeValue;//	年收入值
    /**
     * The beneficiary name, relation and id number are separate strings. None of them is required
     * by this class.
     */
    private String benefitAccountName;//	受益人姓名
    private String benefitCode;//	受益人关系
    private String benefitIdNo;//	受益人证件
    private String creditReportStatus;//	征信报告
    private String occupationCode;//	职业

    /**
     * Leaves every field null. Only userId and flowType reach the parent.
     */
    public ReqAccountDetail(String userId, String flowType) {
        super(userId, flowType);
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public AddressBean getAddressRequest() {
        return addressRequest;
    }

    public String getAnnualIncomeCode() {
        return annualIncomeCode;
    }

    public String getAnnualIncomeValue() {
        return annualIncomeValue;
    }

    public String getBenefitAccountName() {
        return benefitAccountName;
    }

    public String getBenefitCode() {
        return benefitCode;
    }

    public String getBenefitIdNo() {
        return benefitIdNo;
    }

    public String getCreditReportStatus() {
        return creditReportStatus;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressRequest(AddressBean addressRequest) {
        this.addressRequest = addressRequest;
    }

    public void setAnnualIncomeCode(String annualIncomeCode) {
        this.annualIncomeCode = annualIncomeCode;
    }

    public void setAnnualIncomeValue(String annualIncomeValue) {
        this.annualIncomeValue = annualIncomeValue;
    }

    public void setBenefitAccountName(String benefitAccountName) {
        this.benefitAccountName = benefitAccountName;
    }

    public void setBenefitCode(String benefitCode) {
        this.benefitCode = benefitCode;
    }

    public void setBenefitIdNo(String benefitIdNo) {
        this.benefitIdNo = benefitIdNo;
    }

    public void setCreditReportStatus(String creditReportStatus) {
        this.creditReportStatus = creditReportStatus;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    /**
     * Same as the two-argument constructor, except that z is passed on unchanged to the
     * BaseLBFRequest constructor that takes three arguments.
     */
    public ReqAccountDetail(String userId, String flowType, boolean z) {
        super(userId, flowType, z);
    }
}
