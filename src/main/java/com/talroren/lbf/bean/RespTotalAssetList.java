/*
 * Holds the values of a total-asset response on top of BaseResponse: many independent String
 * fields, two lists of FundBeanAssert entries, and a hand-written getter and setter for each
 * field. No method reads, combines or checks another field, so each value comes back exactly as it
 * was set. Nothing here computes a total, parses a number or checks that one field agrees with
 * another. Every field starts as null except usableUnitsLHB, which starts as an empty string. The
 * only constructor takes a response code and a description and passes both to the superclass.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * Field declarations are split into several blocks between the accessors, and where a field sits
 * has no effect on how it behaves. A new field can go anywhere in the class, but it needs its own
 * getter and setter written by hand like the others.
 */
public class RespTotalAssetList extends BaseResponse {


    private String inComeDay;
    private String experienceGoldUrl;
    private String riskLevel;
    /**
     * Amounts, counts and URLs are all kept as String and none is ever parsed here. A value such
     * as "1,234.56" is returned with its commas and decimals intact, so a caller doing arithmetic
     * must parse it and handle null itself.
     */
    private String sumAsset;
    private String policyNumber;
    private String yesterdayIncome;
    private String rateCoupon;
    private String rateCouponUrl;
    /**
     * This flag is plain text with no boolean conversion, so the getter returns whatever string
     * the setter received.
     */
    private String ifEvaluation;
    private String marketContent;
    private String pictureUrl;
    private String redBagTotal;
    private String recommendIsOpen;
    private String productLHBCode;
    private String activityUrl;

    /**
     * Income values follow one pattern: each prefix (ldj, sypz, lhb, qszg, ldb, bxlc, fund,
     * portfl) has an AssetsIncome and a YesterdayIncome field, several of them declared further
     * down. The two fields of a pair are independent, and nothing checks that a prefix has both
     * set.
     */
    private String ldjAssetsIncome;


    private String sypzYesterdayIncome;
    private String sypzAssetsIncome;


    /**
     * MarketingHS fields exist for sypz, lhb, qszg, ldb, bxlc, hb, lmf and portfl. Like the income
     * fields, they are separate text slots with no link between them.
     */
    private String sypzMarketingHS;
    private String collectionInfoStatus;
    private String backgroundUrl;
    private String insuranceOrderUrl;
    private String bxlcProductCode;
    /**
     * Both lists start as null, not empty. Their getters return null until the matching setter
     * runs, so code that iterates them needs a null check first.
     */
    private List<FundBeanAssert> custProductList;
    private List<FundBeanAssert> productList;
    private String accumulatedWealth;
    /**
     * This is the only field with an initializer. Until setUsableUnitsLHB is called, the getter
     * returns "" rather than null, so callers can use the value without a null check. Passing null
     * to the setter removes that guarantee.
     */
    private String usableUnitsLHB = "";
    private String messageCount;
    private String activityViewUrl;



    public String getInComeDay() {
        return inComeDay;
    }

    public String getExperienceGoldUrl() {
        return experienceGoldUrl;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getSumAsset() {
        return sumAsset;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public String getRateCoupon() {
        return rateCoupon;
    }

    public String getRateCouponUrl() {
        return rateCouponUrl;
    }

    public String getIfEvaluation() {
        return ifEvaluation;
    }

    public String getMarketContent() {
        return marketContent;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getRedBagTotal() {
        return redBagTotal;
    }

    public String getRecommendIsOpen() {
        return recommendIsOpen;
    }

    public String getProductLHBCode() {
        return productLHBCode;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getLdjAssetsIncome() {
        return ldjAssetsIncome;
    }


    public String getSypzYesterdayIncome() {
        return sypzYesterdayIncome;
    }

    public String getSypzAssetsIncome() {
        return sypzAssetsIncome;
    }


    public String getSypzMarketingHS() {
        return sypzMarketingHS;
    }

    public String getCollectionInfoStatus() {
        return collectionInfoStatus;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getInsuranceOrderUrl() {
        return insuranceOrderUrl;
    }

    public String getBxlcProductCode() {
        return bxlcProductCode;
    }


    /**
     * Returns the stored list object itself, not a copy, so adding or removing entries through the
     * result changes what this response holds.
     */
    public List<FundBeanAssert> getCustProductList() {
        return custProductList;
    }

    public List<FundBeanAssert> getProductList() {
        return productList;
    }

    public String getAccumulatedWealth() {
        return accumulatedWealth;
    }

    public String getUsableUnitsLHB() {
        return usableUnitsLHB;
    }

    public String getMessageCount() {
        return messageCount;
    }

    /**
     * These accessors appear above the field's declaration further down. Java allows methods to
     * refer to a field declared later in the class body, so the order is harmless.
     */
    public String getPersonalProfitReportUrl() {
        return personalProfitReportUrl;
    }


    public void setPersonalProfitReportUrl(String personalProfitReportUrl) {
        this.personalProfitReportUrl = personalProfitReportUrl;
    }

    private String personalProfitReportUrl;
    private String lhbMarketingHS;
    private String qszgMarketingHS;
    private String ldbMarketingHS;
    private String bxlcMarketingHS;
    private String hbMarketingHS;
    private String lmfMarketingHS;
    private String fundAssetsIncome;
    private String fundYesterdayIncome;
    private String portflYesterdayIncome;
    private String portflAssetsIncome;
    private String portflMarketingHS;

    public String getLhbMarketingHS() {
        return lhbMarketingHS;
    }

    public String getQszgMarketingHS() {
        return qszgMarketingHS;
    }

    public String getLdbMarketingHS() {
        return ldbMarketingHS;
    }

    public String getBxlcMarketingHS() {
        return bxlcMarketingHS;
    }

    public String getHbMarketingHS() {
        return hbMarketingHS;
    }

    public String getLmfMarketingHS() {
        return lmfMarketingHS;
    }

    public String getFundAssetsIncome() {
        return fundAssetsIncome;
    }

    public String getFundYesterdayIncome() {
        return fundYesterdayIncome;
    }

    public String getPortflYesterdayIncome() {
        return portflYesterdayIncome;
    }

    public String getPortflAssetsIncome() {
        return portflAssetsIncome;
    }

    public String getPortflMarketingHS() {
        return portflMarketingHS;
    }

    public String getActivityViewUrl() {
        return activityViewUrl;
    }

    public String getBxlcAssetsIncome() {
        return bxlcAssetsIncome;
    }

    public String getBxlcYesterdayIncome() {
        return bxlcYesterdayIncome;
    }

    private String bxlcAssetsIncome;
    private String bxlcYesterdayIncome;

    /**
     * Stored separately from experienceGoldUrl, so setting one leaves the other unchanged.
     */
    public String getExperienceGold() {
        return experienceGold;
    }

    private String experienceGold;

    public String getLhbAssetsIncome() {
        return lhbAssetsIncome;
    }

    private String lhbAssetsIncome;

    public String getLdjYesterdayIncome() {
        return ldjYesterdayIncome;
    }

    public String getQszgYesterdayIncome() {
        return qszgYesterdayIncome;
    }

    public String getQszgAssetsIncome() {
        return qszgAssetsIncome;
    }

    private String ldjYesterdayIncome;
    private String qszgYesterdayIncome;
    private String qszgAssetsIncome;
    private String lhbYesterdayIncome;
    private String ldbAssetsIncome;
    private String ldbYesterdayIncome;
    public String getLhbYesterdayIncome() {
        return lhbYesterdayIncome;
    }

    public String getLdbAssetsIncome() {
        return ldbAssetsIncome;
    }

    public String getLdbYesterdayIncome() {
        return ldbYesterdayIncome;
    }
    /**
     * Setters store the argument as given, with no trimming, validation or null check. Passing
     * null or an empty string simply replaces the earlier value.
     */
    public void setInComeDay(String inComeDay) {
        this.inComeDay = inComeDay;
    }

    public void setExperienceGoldUrl(String experienceGoldUrl) {
        this.experienceGoldUrl = experienceGoldUrl;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSumAsset(String sumAsset) {
        this.sumAsset = sumAsset;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public void setRateCoupon(String rateCoupon) {
        this.rateCoupon = rateCoupon;
    }

    public void setRateCouponUrl(String rateCouponUrl) {
        this.rateCouponUrl = rateCouponUrl;
    }

    public void setIfEvaluation(String ifEvaluation) {
        this.ifEvaluation = ifEvaluation;
    }

    public void setMarketContent(String marketContent) {
        this.marketContent = marketContent;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRedBagTotal(String redBagTotal) {
        this.redBagTotal = redBagTotal;
    }

    public void setRecommendIsOpen(String recommendIsOpen) {
        this.recommendIsOpen = recommendIsOpen;
    }

    public void setProductLHBCode(String productLHBCode) {
        this.productLHBCode = productLHBCode;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setLdjAssetsIncome(String ldjAssetsIncome) {
        this.ldjAssetsIncome = ldjAssetsIncome;
    }


    public void setSypzYesterdayIncome(String sypzYesterdayIncome) {
        this.sypzYesterdayIncome = sypzYesterdayIncome;
    }

    public void setSypzAssetsIncome(String sypzAssetsIncome) {
        this.sypzAssetsIncome = sypzAssetsIncome;
    }


    public void setSypzMarketingHS(String sypzMarketingHS) {
        this.sypzMarketingHS = sypzMarketingHS;
    }

    public void setCollectionInfoStatus(String collectionInfoStatus) {
        this.collectionInfoStatus = collectionInfoStatus;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setInsuranceOrderUrl(String insuranceOrderUrl) {
        this.insuranceOrderUrl = insuranceOrderUrl;
    }

    public void setBxlcProductCode(String bxlcProductCode) {
        this.bxlcProductCode = bxlcProductCode;
    }


    /**
     * Keeps the caller's list reference, so changes the caller later makes to that list show up
     * through getCustProductList.
     */
    public void setCustProductList(List<FundBeanAssert> custProductList) {
        this.custProductList = custProductList;
    }

    /**
     * Shares the list reference in the same way as custProductList. The two lists are separate
     * fields, so setting one never touches the other.
     */
    public void setProductList(List<FundBeanAssert> productList) {
        this.productList = productList;
    }

    public void setAccumulatedWealth(String accumulatedWealth) {
        this.accumulatedWealth = accumulatedWealth;
    }

    public void setUsableUnitsLHB(String usableUnitsLHB) {
        this.usableUnitsLHB = usableUnitsLHB;
    }

    /**
     * The count is stored as text, so a value like "3" is never checked for being numeric or
     * non-negative.
     */
    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public void setLhbMarketingHS(String lhbMarketingHS) {
        this.lhbMarketingHS = lhbMarketingHS;
    }

    public void setQszgMarketingHS(String qszgMarketingHS) {
        this.qszgMarketingHS = qszgMarketingHS;
    }

    public void setLdbMarketingHS(String ldbMarketingHS) {
        this.ldbMarketingHS = ldbMarketingHS;
    }

    public void setBxlcMarketingHS(String bxlcMarketingHS) {
        this.bxlcMarketingHS = bxlcMarketingHS;
    }

    public void setHbMarketingHS(String hbMarketingHS) {
        this.hbMarketingHS = hbMarketingHS;
    }

    public void setLmfMarketingHS(String lmfMarketingHS) {
        this.lmfMarketingHS = lmfMarketingHS;
    }

    public void setFundAssetsIncome(String fundAssetsIncome) {
        this.fundAssetsIncome = fundAssetsIncome;
    }

    public void setFundYesterdayIncome(String fundYesterdayIncome) {
        this.fundYesterdayIncome = fundYesterdayIncome;
    }

    public void setPortflYesterdayIncome(String portflYesterdayIncome) {
        this.portflYesterdayIncome = portflYesterdayIncome;
    }

    public void setPortflAssetsIncome(String portflAssetsIncome) {
        this.portflAssetsIncome = portflAssetsIncome;
    }

    public void setPortflMarketingHS(String portflMarketingHS) {
        this.portflMarketingHS = portflMarketingHS;
    }


    public void setActivityViewUrl(String activityViewUrl) {
        this.activityViewUrl = activityViewUrl;
    }

    public void setBxlcAssetsIncome(String bxlcAssetsIncome) {
        this.bxlcAssetsIncome = bxlcAssetsIncome;
    }

    public void setBxlcYesterdayIncome(String bxlcYesterdayIncome) {
        this.bxlcYesterdayIncome = bxlcYesterdayIncome;
    }

    /**
     * Sets only experienceGold; experienceGoldUrl is a separate field and stays as it was.
     */
    public void setExperienceGold(String experienceGold) {
        this.experienceGold = experienceGold;
    }

    public void setLhbAssetsIncome(String lhbAssetsIncome) {
        this.lhbAssetsIncome = lhbAssetsIncome;
    }

    public void setLdjYesterdayIncome(String ldjYesterdayIncome) {
        this.ldjYesterdayIncome = ldjYesterdayIncome;
    }

    public void setQszgYesterdayIncome(String qszgYesterdayIncome) {
        this.qszgYesterdayIncome = qszgYesterdayIncome;
    }

    public void setQszgAssetsIncome(String qszgAssetsIncome) {
        this.qszgAssetsIncome = qszgAssetsIncome;
    }

    public void setLhbYesterdayIncome(String lhbYesterdayIncome) {
        this.lhbYesterdayIncome = lhbYesterdayIncome;
    }

    public void setLdbAssetsIncome(String ldbAssetsIncome) {
        this.ldbAssetsIncome = ldbAssetsIncome;
    }

    /**
     * Completes the ldb pair. Setting only one of ldbAssetsIncome or ldbYesterdayIncome leaves the
     * other null.
     */
    public void setLdbYesterdayIncome(String ldbYesterdayIncome) {
        this.ldbYesterdayIncome = ldbYesterdayIncome;
    }

    /**
     * Because this constructor is declared, Java supplies no no-arg constructor, so every instance
     * must be created with a response code and a description. Both go straight to BaseResponse,
     * and every other field keeps its default.
     */
    public RespTotalAssetList(String respCode, String description) {
        super(respCode, description);
    }

}
