/*
 * Request holder whose twenty-three string fields cover the customer's identity, a bank card, the
 * bank's province and city, a reserved mobile and several flags, all on top of BaseRequest's id
 * and URL. Every field starts null and is sent as whatever string was set. Nothing here checks
 * formats or makes the fields agree with each other.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（OpenAccountBean）
 */
public class OpenAccountBean extends BaseRequest {
    private String openType;
    /**
     * scnCode and senceCode are distinct fields and are set separately.
     */
    private String scnCode;
    private String operatorType;
    private String idType;
    private String custName;
    private String idNo;
    /**
     * bankCrdNo, bankCode and bankNo are independent; none is derived from another.
     */
    private String bankCrdNo;
    private String bankCode;
    private String bankNo;
    private String bankName;
    /**
     * Province and city each come as an id and a name in separate fields; setting one of a pair
     * leaves its partner unchanged.
     */
    private String bankProvinceId;
    private String bankProvinceName;
    private String bankCityId;
    private String bankCityName;
    private String reservedMobile;
    /**
     * The flags here, like isContinueBind below, are strings rather than booleans, so any text,
     * including null, can be set.
     */
    private String dcFlag;
    private String pubPri;
    private String productType;
    private String openCard;
    private String senceCode;
    private String isContinueBind;
    private String cur;
    private String transPwd;

    public OpenAccountBean() {
    }

    /**
     * Passes reqId and reqUrl to BaseRequest and leaves every field of this class null.
     */
    public OpenAccountBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getScnCode() {
        return scnCode;
    }

    public void setScnCode(String scnCode) {
        this.scnCode = scnCode;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getBankCrdNo() {
        return bankCrdNo;
    }

    public void setBankCrdNo(String bankCrdNo) {
        this.bankCrdNo = bankCrdNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankProvinceId() {
        return bankProvinceId;
    }

    public void setBankProvinceId(String bankProvinceId) {
        this.bankProvinceId = bankProvinceId;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public void setBankProvinceName(String bankProvinceName) {
        this.bankProvinceName = bankProvinceName;
    }

    public String getBankCityId() {
        return bankCityId;
    }

    public void setBankCityId(String bankCityId) {
        this.bankCityId = bankCityId;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public String getReservedMobile() {
        return reservedMobile;
    }

    public void setReservedMobile(String reservedMobile) {
        this.reservedMobile = reservedMobile;
    }

    public String getDcFlag() {
        return dcFlag;
    }

    public void setDcFlag(String dcFlag) {
        this.dcFlag = dcFlag;
    }

    public String getPubPri() {
        return pubPri;
    }

    public void setPubPri(String pubPri) {
        this.pubPri = pubPri;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getOpenCard() {
        return openCard;
    }

    public void setOpenCard(String openCard) {
        this.openCard = openCard;
    }

    public String getSenceCode() {
        return senceCode;
    }

    public void setSenceCode(String senceCode) {
        this.senceCode = senceCode;
    }

    public String getIsContinueBind() {
        return isContinueBind;
    }

    public void setIsContinueBind(String isContinueBind) {
        this.isContinueBind = isContinueBind;
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public String getTransPwd() {
        return transPwd;
    }

    public void setTransPwd(String transPwd) {
        this.transPwd = transPwd;
    }
}
