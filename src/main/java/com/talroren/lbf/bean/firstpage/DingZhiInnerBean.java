/*
 * Holds one item's display and product data as plain strings: titles, colours, picture and link
 * addresses, a time window, rate and value figures with their labels, and flags. It extends no
 * class and implements no interface. Every member is a field with a matching getter and setter, so
 * the class only stores what it is given. FirstPageDingZhiBean holds lists of these items.
 */
package com.talroren.lbf.bean.firstpage;

public class DingZhiInnerBean {
    /**
     * Stored as given; no colour format is parsed or checked here.
     */
    private String backgroundColor;
    /**
     * startTime and endTime are plain text, so this class neither parses them nor checks that the
     * start comes before the end.
     */
    private String endTime;
    private String groupName;
    private String id;
    /**
     * interestRate and netWorth are text, not numbers, so they keep whatever formatting they
     * arrived with; their labels sit in the paired interestRateName and netWorthName fields.
     */
    private String interestRate;
    private String interestRateName;
    /**
     * link, pictureLink and picturePath are three independent strings; setting one leaves the
     * others unchanged, and none is validated.
     */
    private String link;
    private String mainTitle;
    private String netWorth;
    private String netWorthName;
    private String pictureLink;
    private String picturePath;
    private String productCode;
    private String productName;
    private String productType;
    /**
     * A text flag that sits beside qualifiedInvestorUrl; nothing ties the two together, so either
     * may be set without the other.
     */
    private String qualifiedInvestorFlag;

    private String qualifiedInvestorUrl;
    private String recommendedReason;
    private String startTime;
    /**
     * 楼层配置列表代码
     */
    private String storeyCodes;

    /**
     * These subtitle accessors come before the field they use, which Java allows because a field
     * declared later in the class is still in scope inside methods.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    private String subtitle;
    /**
     * 申购单位
     */
    private String unit;

    /**
     * Getters return the stored value directly and give null for any field that was never set.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestRateName() {
        return interestRateName;
    }

    public String getLink() {
        return link;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getNetWorth() {
        return netWorth;
    }

    public String getNetWorthName() {
        return netWorthName;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getQualifiedInvestorFlag() {
        return qualifiedInvestorFlag;
    }

    public String getQualifiedInvestorUrl() {
        return qualifiedInvestorUrl;
    }

    public String getRecommendedReason() {
        return recommendedReason;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreyCodes() {
        return storeyCodes;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Setters store their argument without trimming or checking, so null or empty text simply
     * replaces the earlier value.
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInterestRateName(String interestRateName) {
        this.interestRateName = interestRateName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setNetWorth(String netWorth) {
        this.netWorth = netWorth;
    }

    public void setNetWorthName(String netWorthName) {
        this.netWorthName = netWorthName;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQualifiedInvestorFlag(String qualifiedInvestorFlag) {
        this.qualifiedInvestorFlag = qualifiedInvestorFlag;
    }

    public void setQualifiedInvestorUrl(String qualifiedInvestorUrl) {
        this.qualifiedInvestorUrl = qualifiedInvestorUrl;
    }

    public void setRecommendedReason(String recommendedReason) {
        this.recommendedReason = recommendedReason;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreyCodes(String storeyCodes) {
        this.storeyCodes = storeyCodes;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
