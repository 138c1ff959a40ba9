/*
 * Request holder that carries a card number and senceCode on top of BaseRequest's id and URL. Both
 * are strings that start null. The two-argument constructor passes the id and URL up.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（CardBinBean）
 */
public class CardBinBean extends BaseRequest {
    private String cardNumber;
    private String senceCode;

    public CardBinBean() {
    }

    public CardBinBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getSenceCode() {
        return senceCode;
    }

    public void setSenceCode(String senceCode) {
        this.senceCode = senceCode;
    }
}
