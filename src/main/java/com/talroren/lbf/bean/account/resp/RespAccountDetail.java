/*
 * Holds one account holder's personal details: identity, address, income, occupation, beneficiary,
 * credit-report and tax-residency data. It extends BaseResponse and adds only plain accessors,
 * with no logic. Many values come in pairs, a raw code plus a "Format" string, and several
 * booleans sit beside the values they relate to. Every setter writes its field on its own, so
 * nothing keeps a pair in step.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.address.AddressBean;

public class RespAccountDetail extends BaseResponse{
    private String address; //证件地址
    /**
     * Structured address object kept beside the plain address string; the two are set separately
     * and nothing here derives one from the other.
     */
    private AddressBean addressInfo;
    private String age; //年龄
    /**
     * Income value kept beside its code in annualIncomeCode; both are Strings and are stored as
     * given, with no lookup between them.
     */
    private String annualIncome;
    private String annualIncomeCode;
    private String benefitAccountName;
    private String benefitCode; //受益人类型码
    /**
     * Only a formatted beneficiary ID number is held; this class has no raw counterpart for it.
     */
    private String benefitIdNoFormat; //格式化受益人证件号码
    private String creditReportStatus; //信用报告状态
    /**
     * Formatted counterpart of creditReportStatus; the setters are independent, so whoever fills
     * this object must set both.
     */
    private String creditReportStatusFormat;
    private String expireDay;//有效期结束时间
    /**
     * Formatted counterpart of expireDay; if expireDay changes, this value is not recomputed.
     */
    private String expireDayFormat;
    /**
     * Primitive boolean, so it reads false until setExpireFlag is called, which is the same as "no
     * end date".
     */
    private boolean expireFlag; //是否有有效期结束时间
    private String gender; //性别码
    /**
     * Defaults to false, meaning the gender is hidden unless a caller sets the flag to true.
     */
    private boolean genderFlag; //是否显示性别
    private String genderFormat;
    /**
     * Only the formatted ID number is held; the raw number is not part of this class.
     */
    private String idNoFormat;
    private String idType;
    /**
     * Formatted counterpart of idType; like the other pairs, it is set on its own.
     */
    private String idTypeFormat;
    private String name;
    private String occupationCode;
    /**
     * Name kept beside occupationCode; the two are not checked against each other.
     */
    private String occupationName;
    private boolean taxFlag; //是否为非居民
    /**
     * Formatted counterpart of taxFlag; changing the boolean leaves this text as it was.
     */
    private String taxFlagFormat;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored AddressBean reference itself, so changes made to it show up in this
     * response.
     */
    public AddressBean getAddressInfo() {
        return addressInfo;
    }

    public String getAge() {
        return age;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getAnnualIncomeCode() {
        return annualIncomeCode;
    }

    public String getBenefitAccountName() {
        return benefitAccountName;
    }

    public String getBenefitCode() {
        return benefitCode;
    }

    public String getBenefitIdNoFormat() {
        return benefitIdNoFormat;
    }

    public String getCreditReportStatus() {
        return creditReportStatus;
    }

    public String getCreditReportStatusFormat() {
        return creditReportStatusFormat;
    }

    public String getExpireDay() {
        return expireDay;
    }

    public String getExpireDayFormat() {
        return expireDayFormat;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderFormat() {
        return genderFormat;
    }

    public String getIdNoFormat() {
        return idNoFormat;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdTypeFormat() {
        return idTypeFormat;
    }

    public String getName() {
        return name;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getTaxFlagFormat() {
        return taxFlagFormat;
    }

    /**
     * Boolean fields use is-prefixed getters, the usual JavaBean form, while every other field
     * uses a get-prefixed getter.
     */
    public boolean isExpireFlag() {
        return expireFlag;
    }

    public boolean isGenderFlag() {
        return genderFlag;
    }

    public boolean isTaxFlag() {
        return taxFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressInfo(AddressBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setAnnualIncomeCode(String annualIncomeCode) {
        this.annualIncomeCode = annualIncomeCode;
    }

    public void setBenefitAccountName(String benefitAccountName) {
        this.benefitAccountName = benefitAccountName;
    }

    public void setBenefitCode(String benefitCode) {
        this.benefitCode = benefitCode;
    }

    public void setBenefitIdNoFormat(String benefitIdNoFormat) {
        this.benefitIdNoFormat = benefitIdNoFormat;
    }

    public void setCreditReportStatus(String creditReportStatus) {
        this.creditReportStatus = creditReportStatus;
    }

    public void setCreditReportStatusFormat(String creditReportStatusFormat) {
        this.creditReportStatusFormat = creditReportStatusFormat;
    }

    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public void setExpireDayFormat(String expireDayFormat) {
        this.expireDayFormat = expireDayFormat;
    }

    public void setExpireFlag(boolean expireFlag) {
        this.expireFlag = expireFlag;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderFlag(boolean genderFlag) {
        this.genderFlag = genderFlag;
    }

    public void setGenderFormat(String genderFormat) {
        this.genderFormat = genderFormat;
    }

    public void setIdNoFormat(String idNoFormat) {
        this.idNoFormat = idNoFormat;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdTypeFormat(String idTypeFormat) {
        this.idTypeFormat = idTypeFormat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setTaxFlag(boolean taxFlag) {
        this.taxFlag = taxFlag;
    }

    public void setTaxFlagFormat(String taxFlagFormat) {
        this.taxFlagFormat = taxFlagFormat;
    }
}
