/*
 * Holds one reply describing the user's asset page: totals and incomes, page links, member details
 * and counts, plus two lists. Every value is set and read through plain getters and setters, and
 * each field stands alone, so calls may come in any order. Four getters (bind number, member
 * integral, member level, member level name) return a fixed default when their field is missing.
 * The setters store values as given, so the defaults apply only when a value is read.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.StoryListBean;
import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQryAssetLabelList extends BaseResponse {
    //可用金额
    private String usableUnitsLHB="";
    private String sumAsset;//总资产
    private String accumulatedWealth;//累计收益
    private String yesterdayIncome;//昨日收益
    private String backgroundUrl;//标签背景图片URL
    /**
     * The getter returns this same list object, not a copy. Changes the caller makes to it show up
     * here, and it is null until set.
     */
    private List<AssetLabelList> assetLabelList;//标签列表

    private String lhbAssetsIncome;//理惠宝资产收益金额
    private String productLHBCode;//理惠宝产品码
    private String lhbYesterdayIncome;//理惠宝昨日收益


    private String insuranceOrderUrl;// 保单链接；
    private String personalProfitReportUrl;// 折线图链接
    private String inviteFriendsUrl;// 我要邀请好友；

    private String hbMarketingHS;
    private String lhbMarketingHS;

    private String pictureUrl;//公告URL

    /**
     * Kept as the raw string with no default, so a reply without it reads back as null.
     */
    private String equityIsOpen;

    private String redBagTotal;
    private String custMobile;
    private String bindNumber;
    private String messageCount;
    private String nickName;
    private String policyNumber; //保单数
    private String fixInvestTotalCount; //定投数
    private String marketContent;

    private String memberLevel; //会员等级
    private String memberIntegral;  //会员积分
    private String integral; //可用积分数
    private String memberLevelName; //会员等级的NAME

    /**
     * The yyyyMMdd format is never parsed or checked here. Any string passes through unchanged.
     */
    private String inComeDay; //  收益开始计息日，时间格式 yyyyMMdd

    /**
     * Stored as the raw "0"/"1" text with no conversion to boolean. Any other value, or null,
     * comes back as is.
     */
    private String isPlatinumMember;//否是铂金卡；0：否；1：是

    public String getAccumulatedWealth() {
        return accumulatedWealth;
    }

    public List<AssetLabelList> getAssetLabelList() {
        return assetLabelList;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }


    /**
     * Replaces only null, returning a single space: null gives " ", but "" gives "". The member
     * getters below treat "" as missing as well, so this one behaves differently.
     */
    public String getBindNumber() {
        if (bindNumber == null) {
            return " ";
        }
        return bindNumber;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getHbMarketingHS() {
        return hbMarketingHS;
    }

    public String getLhbMarketingHS() {
        return lhbMarketingHS;
    }

    public String getMarketContent() {
        return marketContent;
    }

    /**
     * The null test must come first so that equals is never called on null. Both null and "" give
     * "0", while a blank such as " " is returned unchanged.
     */
    public String getMemberIntegral() {

        if (memberIntegral == null || memberIntegral.equals("")) {
            return "0";
        }
        return memberIntegral;
    }

    /**
     * Null or "" falls back to "00". A set value such as "03" is returned unchanged.
     */
    public String getMemberLevel() {
        if (memberLevel == null || memberLevel.equals("")) {
            return "00";
        }
        return memberLevel;
    }

    /**
     * Null or "" falls back to the label for an ordinary member. Any non-empty name is returned as
     * stored.
     */
    public String getMemberLevelName() {
        if (memberLevelName == null || memberLevelName.equals("")) {
            return "普通会员";
        }
        return memberLevelName;
    }

    public String getEquityIsOpen() {
        return equityIsOpen;
    }

    public String getFixInvestTotalCount() {
        return fixInvestTotalCount;
    }

    /**
     * Unlike getMemberIntegral, this getter applies no default, so an unset value returns null.
     */
    public String getIntegral() {
        return integral;
    }

    public String getInsuranceOrderUrl() {
        return insuranceOrderUrl;
    }

    public String getInviteFriendsUrl() {
        return inviteFriendsUrl;
    }

    public String getLhbAssetsIncome() {
        return lhbAssetsIncome;
    }

    public String getLhbYesterdayIncome() {
        return lhbYesterdayIncome;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonalProfitReportUrl() {
        return personalProfitReportUrl;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getProductLHBCode() {
        return productLHBCode;
    }

    public String getRedBagTotal() {
        return redBagTotal;
    }

    public String getSumAsset() {
        return sumAsset;
    }

    /**
     * Returns "" unless a setter has stored a different value, including null.
     */
    public String getUsableUnitsLHB() {
        return usableUnitsLHB;
    }



    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setAccumulatedWealth(String accumulatedWealth) {
        this.accumulatedWealth = accumulatedWealth;
    }

    public void setAssetLabelList(List<AssetLabelList> assetLabelList) {
        this.assetLabelList = assetLabelList;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * Stores null as given. The single-space default is applied only when the value is read.
     */
    public void setBindNumber(String bindNumber) {
        this.bindNumber = bindNumber;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public void setEquityIsOpen(String equityIsOpen) {
        this.equityIsOpen = equityIsOpen;
    }

    public void setFixInvestTotalCount(String fixInvestTotalCount) {
        this.fixInvestTotalCount = fixInvestTotalCount;
    }

    public void setHbMarketingHS(String hbMarketingHS) {
        this.hbMarketingHS = hbMarketingHS;
    }

    public String getInComeDay() {
        return inComeDay;
    }

    public void setInComeDay(String inComeDay) {
        this.inComeDay = inComeDay;
    }

    public void setInsuranceOrderUrl(String insuranceOrderUrl) {
        this.insuranceOrderUrl = insuranceOrderUrl;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setInviteFriendsUrl(String inviteFriendsUrl) {
        this.inviteFriendsUrl = inviteFriendsUrl;
    }

    public void setLhbAssetsIncome(String lhbAssetsIncome) {
        this.lhbAssetsIncome = lhbAssetsIncome;
    }

    public void setLhbMarketingHS(String lhbMarketingHS) {
        this.lhbMarketingHS = lhbMarketingHS;
    }

    public void setLhbYesterdayIncome(String lhbYesterdayIncome) {
        this.lhbYesterdayIncome = lhbYesterdayIncome;
    }

    public void setMarketContent(String marketContent) {
        this.marketContent = marketContent;
    }

    /**
     * Stores the raw value, so the field itself can hold null or "". The "0" default exists only
     * in the getter.
     */
    public void setMemberIntegral(String memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    /**
     * Stores the raw value. The "00" fallback is applied only on read.
     */
    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * Stores the raw value. The default name is applied only on read.
     */
    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonalProfitReportUrl(String personalProfitReportUrl) {
        this.personalProfitReportUrl = personalProfitReportUrl;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setProductLHBCode(String productLHBCode) {
        this.productLHBCode = productLHBCode;
    }

    public void setRedBagTotal(String redBagTotal) {
        this.redBagTotal = redBagTotal;
    }

    public void setSumAsset(String sumAsset) {
        this.sumAsset = sumAsset;
    }

    public void setUsableUnitsLHB(String usableUnitsLHB) {
        this.usableUnitsLHB = usableUnitsLHB;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Declared below the methods but behaves like the other fields. It is null until setStoreyList
     * runs, and the getter returns the stored list itself.
     */
    private List<StoryListBean> storeyList;//故事list

    public List<StoryListBean> getStoreyList() {
        return storeyList;
    }

    public void setStoreyList(List<StoryListBean> storeyList) {
        this.storeyList = storeyList;
    }

    /**
     * No default, so an unset flag reads back as null rather than "0".
     */
    public String getIsPlatinumMember() {
        return isPlatinumMember;
    }

    public void setIsPlatinumMember(String isPlatinumMember) {
        this.isPlatinumMember = isPlatinumMember;
    }
}
