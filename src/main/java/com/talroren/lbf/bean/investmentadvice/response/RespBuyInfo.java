/*
 * Holds the data returned before a purchase: agreement files, bank cards, a confirm date, two
 * match flags, product details and a TradeRule. Lists and objects are returned by reference and
 * are null until set. Both flags are primitives that default to false.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.investmentadvice.request.ProtocolFileBean;
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.publics.TradeRule;

import java.util.List;

public class RespBuyInfo extends BaseResponse {
    /**
     * 文件列表
     */
    private List<ProtocolFileBean> agreementFiles;
    private List<BankCard> bankCardList;
    private String confirmDate;
    /**
     * The getter is isMatch() and the setter is setMatch(boolean), so the accessor pair is named
     * match even though the field is isMatch.
     */
    private boolean isMatch;
    /**
     * 产品详情
     */
    private RespInvestProductDetail product;
    /**
     * Primitive boolean, so it reads false unless setStrongMatch(true) was called. It is set apart
     * from isMatch.
     */
    private boolean strongMatch;
    private TradeRule tradeRule;

    public List<ProtocolFileBean> getAgreementFiles() {
        return agreementFiles;
    }

    public List<BankCard> getBankCardList() {
        return bankCardList;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public RespInvestProductDetail getProduct() {
        return product;
    }

    public TradeRule getTradeRule() {
        return tradeRule;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public boolean isStrongMatch() {
        return strongMatch;
    }

    public void setAgreementFiles(List<ProtocolFileBean> agreementFiles) {
        this.agreementFiles = agreementFiles;
    }

    public void setBankCardList(List<BankCard> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    /**
     * Writes the isMatch field; the parameter name match differs from the field name, so no this.
     * prefix is needed.
     */
    public void setMatch(boolean match) {
        isMatch = match;
    }

    public void setProduct(RespInvestProductDetail product) {
        this.product = product;
    }

    public void setStrongMatch(boolean strongMatch) {
        this.strongMatch = strongMatch;
    }

    public void setTradeRule(TradeRule tradeRule) {
        this.tradeRule = tradeRule;
    }
}
