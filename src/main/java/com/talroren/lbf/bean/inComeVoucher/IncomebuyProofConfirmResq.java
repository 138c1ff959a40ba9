/*
 * Gathers the parameters of a buy-confirmation request: payment method, product identity, the
 * trade password and the bank card details, with the app id and method sent to BaseRequest. Every
 * field is a String that stays null until its setter is called. Nothing here checks, combines or
 * formats the values.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

public class IncomebuyProofConfirmResq extends BaseRequest {


    /**
     * deduceCash, balance and vouchersId are plain Strings with no numeric check, so any amount
     * format is left to the code that builds or reads the request.
     */
    private String deduceCash;
    private String balance;
    private String vouchersId;
    /** 支付方式 */
    private String payMethod;
    /** 产品代码 */
    private String productCode;
    /** 产品类型 */
    private String productType;
    /** 交易密码 */
    private String tradepwd;
    /** 产品名称 */
    private String productName;
    /**
     * The three account fields are set one at a time and are never checked against one another.
     */
    private String tradeAccount;
    private String bankId;
    private String bankCardNo;

    /**
     * Only the base request fields are set here, and every field of this class starts out null.
     */
    public IncomebuyProofConfirmResq(String AppId, String method) {
        super(AppId, method);
    }

    public String getBalance() {
        return balance;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankId() {
        return bankId;
    }

    public String getDeduceCash() {
        return deduceCash;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public String getVouchersId() {
        return vouchersId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setDeduceCash(String deduceCash) {
        this.deduceCash = deduceCash;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }

    public void setVouchersId(String vouchersId) {
        this.vouchersId = vouchersId;
    }
}
