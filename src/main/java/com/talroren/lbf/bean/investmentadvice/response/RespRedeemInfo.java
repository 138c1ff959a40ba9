/*
 * Bundles what a redemption needs: the bank cards a redemption can go to, the product detail and a
 * trade rule, each with a plain getter and setter.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.RedeemCardInfo;
import com.talroren.lbf.bean.publics.TradeRule;

import java.util.List;

/** @描述: 赎回信息 */
public class RespRedeemInfo extends BaseResponse {
    /** 可赎回的银行卡 **/
    private List<RedeemCardInfo> bankCardList;
    /** 产品信息 **/
    private RespInvestProductDetail product;
    private TradeRule tradeRule;

    /**
     * Returns the stored card list itself, null until set.
     */
    public List<RedeemCardInfo> getBankCardList() {
        return bankCardList;
    }

    /**
     * Returns a full RespInvestProductDetail, which has its own tradeRule; that one and this
     * class's tradeRule are separate references set independently.
     */
    public RespInvestProductDetail getProduct() {
        return product;
    }

    public TradeRule getTradeRule() {
        return tradeRule;
    }

    public void setBankCardList(List<RedeemCardInfo> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public void setProduct(RespInvestProductDetail product) {
        this.product = product;
    }

    public void setTradeRule(TradeRule tradeRule) {
        this.tradeRule = tradeRule;
    }
}
