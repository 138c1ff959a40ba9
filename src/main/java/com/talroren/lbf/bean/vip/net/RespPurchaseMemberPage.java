/*
 * Carries what the member-card purchase page shows: product name, description, picture, price and
 * card ID, the default payment choice as a BuyInfoBean, the user's bank cards in three lists
 * (valid, invalid and lhbCardList), and several status strings. Every scalar is a String and each
 * list is kept as its own reference; nothing here fills, checks or links any of them.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.BuyInfoBean;
import com.talroren.lbf.bean.net.UserBingCardResp;

import java.util.List;

public class RespPurchaseMemberPage extends BaseResponse {
    /**
     * The amount is text, not a number; parse it before arithmetic and handle null when the
     * response leaves it out.
     */
    private String amount; //购卡金额
    private String bankSenceCode; //银行卡二类卡限额
    private String buyType; //购买方式
    /**
     * Null until set, and nothing here guarantees it is present, so check it before reading its
     * contents.
     */
    private BuyInfoBean defaultInfo; //支付方式
    /**
     * The three card lists are independent: nothing here keeps a card out of more than one, and
     * each getter returns the stored list itself, so changes made through it alter this object.
     */
    private List<UserBingCardResp> invalidCardList; //失效卡
    /**
     * isBindCard, isOpenAccount and validPayment are flag-like Strings whose values are not
     * constrained here; call equals on the constant rather than on the field so that a missing
     * value does not throw.
     */
    private String isBindCard;
    private String isOpenAccount;
    private List<UserBingCardResp> lhbCardList;
    private String memberCardId;
    private String picture;
    private String productDesc;
    private String productName;
    private String purchaseTime;
    private List<UserBingCardResp> validCardList; //有效卡
    private String validPayment;

    public String getAmount() {
        return amount;
    }

    public String getBankSenceCode() {
        return bankSenceCode;
    }

    public String getBuyType() {
        return buyType;
    }

    public BuyInfoBean getDefaultInfo() {
        return defaultInfo;
    }

    public List<UserBingCardResp> getInvalidCardList() {
        return invalidCardList;
    }

    public String getIsBindCard() {
        return isBindCard;
    }

    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public List<UserBingCardResp> getLhbCardList() {
        return lhbCardList;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public String getPicture() {
        return picture;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public List<UserBingCardResp> getValidCardList() {
        return validCardList;
    }

    public String getValidPayment() {
        return validPayment;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankSenceCode(String bankSenceCode) {
        this.bankSenceCode = bankSenceCode;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setDefaultInfo(BuyInfoBean defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    public void setInvalidCardList(List<UserBingCardResp> invalidCardList) {
        this.invalidCardList = invalidCardList;
    }

    public void setIsBindCard(String isBindCard) {
        this.isBindCard = isBindCard;
    }

    public void setIsOpenAccount(String isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public void setLhbCardList(List<UserBingCardResp> lhbCardList) {
        this.lhbCardList = lhbCardList;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setValidCardList(List<UserBingCardResp> validCardList) {
        this.validCardList = validCardList;
    }

    public void setValidPayment(String validPayment) {
        this.validPayment = validPayment;
    }
}
