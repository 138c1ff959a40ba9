/*
 * Request object for signing a bank card. It holds the card id, a code, a value and two flags, and
 * is filled through setters after construction. Nothing is checked here.
 */
package com.talroren.lbf.bean.account.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqBankCardSign extends BaseLBFRequest {
    private String bankCardId;
    private String code;
    /**
     * Both flags are primitives, so they default to false until set. The strings default to null.
     */
    private boolean fixedInvest;
    private boolean getCode;
    private String value;

    public ReqBankCardSign(String userId, String flowType) {
        super(userId, flowType);
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean isFixedInvest() {
        return fixedInvest;
    }

    public boolean isGetCode() {
        return getCode;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFixedInvest(boolean fixedInvest) {
        this.fixedInvest = fixedInvest;
    }

    public void setGetCode(boolean getCode) {
        this.getCode = getCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Passes z on unchanged to the three-argument parent constructor. All the fields here start
     * unset.
     */
    public ReqBankCardSign(String userId, String flowType, boolean z) {
        super(userId, flowType, z);
    }
}
