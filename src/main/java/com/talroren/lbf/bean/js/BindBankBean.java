/*
 * Result sent back to the page after a bank card is bound. The constructor hands the JS name and
 * callback name to BaseJsResponse, and the setters fill in the card fields.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 绑定银行卡信息的回传信息
 */
public class BindBankBean extends BaseJsResponse {
    private String name;
    /**
     * There are two card-number fields, cardNo and bankCardNo. The class keeps them independent
     * and never copies one into the other.
     */
    private String cardNo;
    private String bankCardNo;
    private String bankCardName;

    public BindBankBean(String jsName, String callbackName) {
        super(jsName, callbackName);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }
}
