/*
 * Carries a response holding a product code and name, purchase limits and amounts, an address
 * split into province, city and area code/content pairs, several flag strings, a default card,
 * lists of cards and a list of clause maps. The constructor hands the response code and
 * description to BaseResponse. Every other value arrives only through a setter and leaves
 * unchanged through the matching getter. Nothing here parses, validates or links the fields, so
 * the numeric and flag values stay Strings and the caller must interpret them.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RespQryPurchaseDetail extends BaseResponse {
    /**
     * Each of these starts null and stays so until its setter runs. Amounts such as canBuyAmount,
     * investAmtMin, investAmtMax and defaultBuyAmt are kept as text, so a caller must parse them
     * before comparing an amount with the limits; compared as strings, "1000" sorts before "500".
     */
    private String addressId, addressLable, adrAreaCode, adrAreaContent, adrCityCode, adrCityContent, adrProvinceCode,
            adrProvinceContent, buyDesc, buyType, canBuyAmount, defaultBuyAmt, insuredAddress, investAmtMax,
            investAmtMin, isBindCard, isChangeCard, isOpenAccount, persFinaProCode, persFinaProName, profitDate,
            roseValue;
    /**
     * Starts null and is set on its own; nothing here checks that it appears in validCardList or
     * cardBingList.
     */
    private UserBingCardResp defaultCardInfo;
    /**
     * Both lists start null, unlike cardBingList and clauseList, so a caller must check for null
     * before iterating them.
     */
    private List<UserBingCardResp> invalidCardList, validCardList;
    /**
     * Starts as an empty ArrayList, so getCardBingList returns an empty list rather than null
     * until a setter runs; setCardBingList can still replace it with null.
     */
    private List<UserBingCardResp> cardBingList = new ArrayList<>();
    /**
     * Starts empty like cardBingList; each entry is a loose key-to-Object map, so callers must
     * know the keys and cast the values themselves.
     */
    private List<Map<String, Object>> clauseList = new ArrayList<>();

    /**
     * The only constructor, so every instance needs a response code and description up front.
     */
    public RespQryPurchaseDetail(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressLable() {
        return addressLable;
    }

    public String getAdrAreaCode() {
        return adrAreaCode;
    }

    public String getAdrAreaContent() {
        return adrAreaContent;
    }

    public String getAdrCityCode() {
        return adrCityCode;
    }

    public String getAdrCityContent() {
        return adrCityContent;
    }

    public String getAdrProvinceCode() {
        return adrProvinceCode;
    }

    public String getAdrProvinceContent() {
        return adrProvinceContent;
    }

    public String getBuyDesc() {
        return buyDesc;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getCanBuyAmount() {
        return canBuyAmount;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or clearing it changes this response.
     */
    public List<UserBingCardResp> getCardBingList() {
        return cardBingList;
    }

    public List<Map<String, Object>> getClauseList() {
        return clauseList;
    }

    public String getDefaultBuyAmt() {
        return defaultBuyAmt;
    }

    public UserBingCardResp getDefaultCardInfo() {
        return defaultCardInfo;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public List<UserBingCardResp> getInvalidCardList() {
        return invalidCardList;
    }

    public String getInvestAmtMax() {
        return investAmtMax;
    }

    public String getInvestAmtMin() {
        return investAmtMin;
    }

    public String getIsBindCard() {
        return isBindCard;
    }

    public String getIsChangeCard() {
        return isChangeCard;
    }

    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public String getPersFinaProCode() {
        return persFinaProCode;
    }

    public String getPersFinaProName() {
        return persFinaProName;
    }

    public String getProfitDate() {
        return profitDate;
    }

    public String getRoseValue() {
        return roseValue;
    }

    public List<UserBingCardResp> getValidCardList() {
        return validCardList;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressLable(String addressLable) {
        this.addressLable = addressLable;
    }

    public void setAdrAreaCode(String adrAreaCode) {
        this.adrAreaCode = adrAreaCode;
    }

    public void setAdrAreaContent(String adrAreaContent) {
        this.adrAreaContent = adrAreaContent;
    }

    public void setAdrCityCode(String adrCityCode) {
        this.adrCityCode = adrCityCode;
    }

    public void setAdrCityContent(String adrCityContent) {
        this.adrCityContent = adrCityContent;
    }

    public void setAdrProvinceCode(String adrProvinceCode) {
        this.adrProvinceCode = adrProvinceCode;
    }

    public void setAdrProvinceContent(String adrProvinceContent) {
        this.adrProvinceContent = adrProvinceContent;
    }

    public void setBuyDesc(String buyDesc) {
        this.buyDesc = buyDesc;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCanBuyAmount(String canBuyAmount) {
        this.canBuyAmount = canBuyAmount;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here;
     * passing null removes the empty-list default.
     */
    public void setCardBingList(List<UserBingCardResp> cardBingList) {
        this.cardBingList = cardBingList;
    }

    public void setClauseList(List<Map<String, Object>> clauseList) {
        this.clauseList = clauseList;
    }

    public void setDefaultBuyAmt(String defaultBuyAmt) {
        this.defaultBuyAmt = defaultBuyAmt;
    }

    public void setDefaultCardInfo(UserBingCardResp defaultCardInfo) {
        this.defaultCardInfo = defaultCardInfo;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public void setInvalidCardList(List<UserBingCardResp> invalidCardList) {
        this.invalidCardList = invalidCardList;
    }

    public void setInvestAmtMax(String investAmtMax) {
        this.investAmtMax = investAmtMax;
    }

    public void setInvestAmtMin(String investAmtMin) {
        this.investAmtMin = investAmtMin;
    }

    public void setIsBindCard(String isBindCard) {
        this.isBindCard = isBindCard;
    }

    public void setIsChangeCard(String isChangeCard) {
        this.isChangeCard = isChangeCard;
    }

    public void setIsOpenAccount(String isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public void setPersFinaProCode(String persFinaProCode) {
        this.persFinaProCode = persFinaProCode;
    }

    public void setPersFinaProName(String persFinaProName) {
        this.persFinaProName = persFinaProName;
    }

    public void setProfitDate(String profitDate) {
        this.profitDate = profitDate;
    }

    public void setRoseValue(String roseValue) {
        this.roseValue = roseValue;
    }

    public void setValidCardList(List<UserBingCardResp> validCardList) {
        this.validCardList = validCardList;
    }
}
