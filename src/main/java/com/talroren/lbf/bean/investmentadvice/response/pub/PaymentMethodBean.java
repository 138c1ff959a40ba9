/*
 * Carries one payment option as plain data: a method code and display name, a jump URL, tag
 * strings with a format string, a list of BankCard entries and a gray flag. Each accessor only
 * reads or writes its own field, with no validation, so nulls pass straight through.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

public class PaymentMethodBean extends BaseDataBean {
    private String      jumpUrl;
    private List<BankCard> newBankCardList;
    private String paymentMethod;
    private String paymentMethodName;
    private String paymentTagFormat;
    private List<String> paymentTagList;
    /**
     * gray is a primitive boolean, so it reads false until setGray is called, unlike the reference
     * fields here, which start as null.
     */
    private boolean     gray;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<BankCard> getNewBankCardList() {
        return newBankCardList;
    }

    public void setNewBankCardList(List<BankCard> newBankCardList) {
        this.newBankCardList = newBankCardList;
    }


    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getPaymentTagFormat() {
        return paymentTagFormat;
    }

    public void setPaymentTagFormat(String paymentTagFormat) {
        this.paymentTagFormat = paymentTagFormat;
    }

    public List<String> getPaymentTagList() {
        return paymentTagList;
    }

    public void setPaymentTagList(List<String> paymentTagList) {
        this.paymentTagList = paymentTagList;
    }

    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }


}
