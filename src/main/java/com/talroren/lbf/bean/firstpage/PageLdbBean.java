/*
 * Holds a response whose body is a list of storeys, each carrying a code, name, icon and link plus
 * up to four entry lists: two of AdvertGroup, one of recommendGroup and one of recommendAllGroup.
 * Every value is held as a String or a list and is only stored and returned; nothing here parses,
 * checks or orders it. The nested classes are inner, not static, so each instance is tied to an
 * enclosing PageLdbBean and, outside it, has to be created as outer.new StoreyList() and the like.
 */
package com.talroren.lbf.bean.firstpage;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 类描述：Code即楼层号，ModuleCode即模块号
 */
public class PageLdbBean extends BaseResponse {

    /**
     * The only constructor takes code and msg and hands them straight to BaseResponse, so there is
     * no no-argument constructor; anything that builds this object has to supply both values.
     */
    public PageLdbBean(String code, String msg) {
        super(code, msg);
    }

    /**
     * Stays null until setStoreyList is called; the setter keeps the caller's list itself, not a
     * copy, so later changes to that list show up through getStoreyList.
     */
    private ArrayList<StoreyList> storeyList;

    public ArrayList<StoreyList> getStoreyList() {
        return storeyList;
    }

    public void setStoreyList(ArrayList<StoreyList> storeyList) {
        this.storeyList = storeyList;
    }

    /**
     * One storey on the page. Each of its four lists is set on its own and stays null when never
     * set, so a reader has to check each one before iterating.
     */
    public class StoreyList {
        /**
         * advert_group1 and advert_group2 share the AdvertGroup type; which list an entry lands in
         * is decided only by which setter receives it.
         */
        private ArrayList<AdvertGroup> advert_group1;
        private ArrayList<AdvertGroup> advert_group2;
        private String code;
        /**
         * recommend_all_group1 and recommend_group1 use different entry types: recommendAllGroup
         * adds link, G_image, isOnlyShowPic, productVal, productValName, recommendReason2 and
         * yieldType, but lacks recommendGroup's minAmount, yearlyroe and yield cycle, days and
         * rate fields.
         */
        private ArrayList<recommendAllGroup> recommend_all_group1;
        private ArrayList<recommendGroup> recommend_group1;
        private String storeyIcon;
        private String storeyLink;
        private String storeyName;

        public ArrayList<AdvertGroup> getAdvert_group1() {
            return advert_group1;
        }

        public ArrayList<AdvertGroup> getAdvert_group2() {
            return advert_group2;
        }

        public String getCode() {
            return code;
        }

        public ArrayList<recommendAllGroup> getRecommend_all_group1() {
            return recommend_all_group1;
        }

        public ArrayList<recommendGroup> getRecommend_group1() {
            return recommend_group1;
        }

        public String getStoreyIcon() {
            return storeyIcon;
        }

        public String getStoreyLink() {
            return storeyLink;
        }

        public String getStoreyName() {
            return storeyName;
        }

        /**
         * Stores the list reference as passed; passing null clears the group, and the same list
         * object stays shared with the caller.
         */
        public void setAdvert_group1(ArrayList<AdvertGroup> advert_group1) {
            this.advert_group1 = advert_group1;
        }

        public void setAdvert_group2(ArrayList<AdvertGroup> advert_group2) {
            this.advert_group2 = advert_group2;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRecommend_all_group1(ArrayList<recommendAllGroup> recommend_all_group1) {
            this.recommend_all_group1 = recommend_all_group1;
        }

        public void setRecommend_group1(ArrayList<recommendGroup> recommend_group1) {
            this.recommend_group1 = recommend_group1;
        }

        public void setStoreyIcon(String storeyIcon) {
            this.storeyIcon = storeyIcon;
        }

        public void setStoreyLink(String storeyLink) {
            this.storeyLink = storeyLink;
        }

        public void setStoreyName(String storeyName) {
            this.storeyName = storeyName;
        }
    }

    /**
     * One advert entry: a src, a link and the module code it belongs to. The same type fills both
     * advert_group1 and advert_group2 of StoreyList.
     */
    public class AdvertGroup {
        private String link;
        private String moduleCode;
        private String src;

        public String getLink() {
            return link;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getSrc() {
            return src;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * One product entry for recommend_group1. Amounts, rates and day counts are kept as Strings,
     * so any arithmetic or comparison needs a parse by the caller, which must also handle null and
     * non-numeric text.
     */
    public class recommendGroup {
        private String ldb_income_image;
        private String minAmount;
        private String moduleCode;
        private String productCode;
        private String productName;
        private String productType;
        /**
         * qualifiedInvestorFlag and qualifiedInvestorUrl are stored independently; nothing here
         * ties the URL's presence to the flag's value.
         */
        private String qualifiedInvestorFlag;
        private String qualifiedInvestorUrl;
        private String recommendReason;
        private String unit;
        /**
         * yearlyroe and yieldRate are separate fields with no link between them in this class;
         * each is returned exactly as it was set.
         */
        private String yearlyroe;
        private String yieldCycle;
        /**
         * yieldDays and yieldDaysSuffix are kept apart, so code that wants them together has to
         * join them; this class never concatenates them.
         */
        private String yieldDays;
        private String yieldDaysSuffix;
        private String yieldRate;

        public String getLdb_income_image() {
            return ldb_income_image;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getModuleCode() {
            return moduleCode;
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

        public String getRecommendReason() {
            return recommendReason;
        }

        public String getUnit() {
            return unit;
        }

        public String getYearlyroe() {
            return yearlyroe;
        }

        public String getYieldCycle() {
            return yieldCycle;
        }

        public String getYieldDays() {
            return yieldDays;
        }

        public String getYieldDaysSuffix() {
            return yieldDaysSuffix;
        }

        public String getYieldRate() {
            return yieldRate;
        }

        public void setLdb_income_image(String ldb_income_image) {
            this.ldb_income_image = ldb_income_image;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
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

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setYearlyroe(String yearlyroe) {
            this.yearlyroe = yearlyroe;
        }

        public void setYieldCycle(String yieldCycle) {
            this.yieldCycle = yieldCycle;
        }

        public void setYieldDays(String yieldDays) {
            this.yieldDays = yieldDays;
        }

        public void setYieldDaysSuffix(String yieldDaysSuffix) {
            this.yieldDaysSuffix = yieldDaysSuffix;
        }

        public void setYieldRate(String yieldRate) {
            this.yieldRate = yieldRate;
        }
    }

    /**
     * One entry for recommend_all_group1. As in recommendGroup, every field is a String held as
     * given; isOnlyShowPic is a String too, so a true/false test has to compare its text rather
     * than read a boolean.
     */
    public class recommendAllGroup {
        private String G_image;
        private String isOnlyShowPic;
        private String ldb_income_image;
        private String link;
        private String moduleCode;
        private String productCode;
        private String productName;
        private String productType;
        /**
         * productVal and productValName are a separate pair of strings; nothing here checks that
         * both are set together.
         */
        private String productVal;
        private String productValName;
        private String qualifiedInvestorFlag;
        private String qualifiedInvestorUrl;
        private String recommendReason;
        /**
         * recommendReason2 sits beside recommendReason with no rule between them; either may be
         * null on its own.
         */
        private String recommendReason2;
        private String unit;
        private String yieldType;

        public String getG_image() {
            return G_image;
        }

        public String getIsOnlyShowPic() {
            return isOnlyShowPic;
        }

        public String getLdb_income_image() {
            return ldb_income_image;
        }

        public String getLink() {
            return link;
        }

        public String getModuleCode() {
            return moduleCode;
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

        public String getProductVal() {
            return productVal;
        }

        public String getProductValName() {
            return productValName;
        }

        public String getQualifiedInvestorFlag() {
            return qualifiedInvestorFlag;
        }

        public String getQualifiedInvestorUrl() {
            return qualifiedInvestorUrl;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public String getRecommendReason2() {
            return recommendReason2;
        }

        public String getUnit() {
            return unit;
        }

        public String getYieldType() {
            return yieldType;
        }

        /**
         * The parameter g_image differs from the field G_image only in the case of its first
         * letter, so the plain assignment reaches the field without this.
         */
        public void setG_image(String g_image) {
            G_image = g_image;
        }

        public void setIsOnlyShowPic(String isOnlyShowPic) {
            this.isOnlyShowPic = isOnlyShowPic;
        }

        public void setLdb_income_image(String ldb_income_image) {
            this.ldb_income_image = ldb_income_image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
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

        public void setProductVal(String productVal) {
            this.productVal = productVal;
        }

        public void setProductValName(String productValName) {
            this.productValName = productValName;
        }

        public void setQualifiedInvestorFlag(String qualifiedInvestorFlag) {
            this.qualifiedInvestorFlag = qualifiedInvestorFlag;
        }

        public void setQualifiedInvestorUrl(String qualifiedInvestorUrl) {
            this.qualifiedInvestorUrl = qualifiedInvestorUrl;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public void setRecommendReason2(String recommendReason2) {
            this.recommendReason2 = recommendReason2;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setYieldType(String yieldType) {
            this.yieldType = yieldType;
        }
    }
}
