/*
 * Plain holder of four strings with getters and setters, each null until set. cardNo and
 * bankCardNo are separate fields, so setting one leaves the other unchanged.
 */
package com.talroren.lbf.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 绑卡协议页需要的用户与银行卡信息（传给 H5）
 */
public class BindBankInfo extends BaseBean {

    private String name;

    private String cardNo;

    private String bankCardNo;

    private String bankCardName;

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
