/*
 * Holds the details of one bank card: holder name, account number, bank, city, icon, phone number
 * and purchase limit. Every field is a String stored as given, with no parsing or checks.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 查询银行卡信息接口
 */
public class RespCardInfo extends BaseResponse {

    private String accountName;
    /**
     * Kept as a String, so leading zeros and separators are preserved exactly as set.
     */
    private String bankAccount;
    private String bankCity;
    private String bankName;
    /**
     * Stored as a plain String; this class does not load or resolve it.
     */
    private String icon;
    private String phoneNumber;
    /**
     * A String and not a number, so any arithmetic on the limit requires the caller to parse it
     * first.
     */
    private String purchaseLimit;

    public String getAccountName() {
        return accountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIcon() {
        return icon;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPurchaseLimit(String purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }
}
