/*
 * Request bean for a redemption. It holds the product code, policy number, trade password,
 * redemption amount and bank card id as plain strings. Each field is read and written only through
 * its own getter and setter, with no checks or conversion.
 */
package com.talroren.lbf.bean;

public class ReqRedempteCurrentBean extends BaseBean {
    private String productCode;
    /** 保单号*/
    private String policyNo;
    /** 交易密码*/
    private String tradepwd;
    /** 赎回金额*/
    private String redempteAmount;
    /** 银行卡id*/
    private String bankCardId;

    /**
     * Every field starts as null and stays null until its setter is called.
     */
    public ReqRedempteCurrentBean() {
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }

    /**
     * The amount is kept as text, so no numeric parsing or range check happens here; a value such
     * as "100.00" comes back exactly as it was set.
     */
    public String getRedempteAmount() {
        return redempteAmount;
    }

    public void setRedempteAmount(String redempteAmount) {
        this.redempteAmount = redempteAmount;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }
}
