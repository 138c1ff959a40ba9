/*
 * Builds a purchase request on top of BaseRequest: the constructor passes a request code and
 * version to the superclass, and setters fill the remaining fields before the object is used.
 * Every field is a String with a plain getter and setter, so amounts, flags and card data stay
 * text with no parsing or checks here. Fields that are never set stay null.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqLdbOfflinePurchase extends BaseRequest{
    private String agreeFlag;
    /**
     * amount and equityMoney are independent strings; nothing here subtracts one from the other or
     * checks that they agree.
     */
    private String amount;
    private String dealToken;
    private String equityMoney;
    /**
     * equityType, equityNo and equityMoney are set one by one, so a request can carry any mix of
     * them, including none.
     */
    private String equityType;
    private String equityNo;
    /**
     * fingerChangeFlg and fingerprintMsg sit beside transPassword, and nothing here requires one
     * of them or excludes another.
     */
    private String fingerChangeFlg;
    private String fingerprintMsg;
    private String imei;
    /**
     * payCardId and payCardNo are separate strings; setting one does not fill the other.
     */
    private String payCardId;
    private String payCardNo;
    private String payType;
    private String productId;
    private String productType;
    private String transPassword;

    /**
     * There is no no-argument constructor, so every instance must be given reqCode and reqVersion,
     * which go straight to BaseRequest.
     */
    public ReqLdbOfflinePurchase(String reqCode, String reqVersion) {
        super(reqCode, reqVersion);
    }

    public String getAgreeFlag() {
        return agreeFlag;
    }

    public String getAmount() {
        return amount;
    }

    public String getDealToken() {
        return dealToken;
    }

    public String getEquityMoney() {
        return equityMoney;
    }

    public String getEquityNo() {
        return equityNo;
    }

    public String getEquityType() {
        return equityType;
    }

    public String getFingerChangeFlg() {
        return fingerChangeFlg;
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public String getImei() {
        return imei;
    }

    public String getPayCardId() {
        return payCardId;
    }

    public String getPayCardNo() {
        return payCardNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTransPassword() {
        return transPassword;
    }

    public void setAgreeFlag(String agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public void setEquityMoney(String equityMoney) {
        this.equityMoney = equityMoney;
    }

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public void setFingerChangeFlg(String fingerChangeFlg) {
        this.fingerChangeFlg = fingerChangeFlg;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPayCardId(String payCardId) {
        this.payCardId = payCardId;
    }

    public void setPayCardNo(String payCardNo) {
        this.payCardNo = payCardNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTransPassword(String transPassword) {
        this.transPassword = transPassword;
    }
}
