/*
 * Holds a first-page block whose public list holds entries of the inner InnerBean type. Each entry
 * is a set of String fields for product identity, two recommendation texts, yield figures and a
 * jump link. The list field is public and also has accessors, and both routes share one reference.
 * Every InnerBean value is text, so any numeric or yes/no handling falls to the caller.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageTwoPrdOneLineBean extends FirstPageBaseBean {

    /**
     * Public, and null until set. Direct assignment and setRecommendation_chanpinX2 do the same
     * thing. The getter returns this list itself, so adding two entries through the returned list
     * makes size() return 2 on the next get.
     */
    public ArrayList<InnerBean> recommendation_chanpinX2 ;

    public ArrayList<InnerBean> getRecommendation_chanpinX2() {
        return recommendation_chanpinX2;
    }

    public void setRecommendation_chanpinX2(ArrayList<InnerBean> recommendation_chanpinX2) {
        this.recommendation_chanpinX2 = recommendation_chanpinX2;
    }

    /**
     * Non-static inner class, so entries must be made through an outer bean, as in bean.new
     * InnerBean(). Unlike the product bean in FirstPageOnePrdOneLineBean, it has a second
     * recommendation text and no unityield fields. Its fields have package access, so code in this
     * package can bypass the accessors.
     */
    public class InnerBean{
        //"fundType":"份额点头显示值",
        String   fundType;
        //"link":"跳转链接",
        String   link;
        //"moduleCode":"跳转模块",
        String   moduleCode;
        //"packageType":"产品包类型",
        String   packageType;
        //"prodPackTemUrl":"产品模版名称",
        String   prodPackTemUrl;
        //"productCode":"产品代码",
        String   productCode;
        //"productName":"产品名称",
        String   productName;
        //"productType":"产品类型",
        String   productType;
        //"recommendReason":"产品推荐理由",
        String   recommendReason;
        //"recommendReason2":"第二条推荐理由",
        String   recommendReason2;
        //"unit":"份额点单位",
        String   unit;
        //"wthrTrnst":"可否转让",
        String   wthrTrnst;
        //"yearlyroe":"当年年化收益",
        String   yearlyroe;
        //"yieldCycle":"收益周期",
        String   yieldCycle;
        //"yieldDays":"收益天数",
        String   yieldDays;
        //"yieldDaysExplain":"收益天数说明",
        String   yieldDaysExplain;
        //"yieldDaysSuffix":"收益天数描述类型",
        String   yieldDaysSuffix;
        //"yieldRate":"年化收益率"
        String   yieldRate;

        public String getFundType() {
            return fundType;
        }

        public String getLink() {
            return link;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getPackageType() {
            return packageType;
        }

        public String getProdPackTemUrl() {
            return prodPackTemUrl;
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

        /**
         * recommendReason and recommendReason2 are independent fields, and setting one never fills
         * the other. A caller wanting both must set both, and either one may stay null.
         */
        public String getRecommendReason() {
            return recommendReason;
        }

        public String getRecommendReason2() {
            return recommendReason2;
        }

        public String getUnit() {
            return unit;
        }

        public String getWthrTrnst() {
            return wthrTrnst;
        }

        /**
         * yearlyroe and yieldRate are kept apart, and neither is derived from the other here. Each
         * getter returns only what its own setter stored.
         */
        public String getYearlyroe() {
            return yearlyroe;
        }

        public String getYieldCycle() {
            return yieldCycle;
        }

        public String getYieldDays() {
            return yieldDays;
        }

        /**
         * The day count, its explanation and its suffix are separate strings with no joining logic
         * here, so display code has to assemble them.
         */
        public String getYieldDaysExplain() {
            return yieldDaysExplain;
        }

        public String getYieldDaysSuffix() {
            return yieldDaysSuffix;
        }

        /**
         * Returns text, so comparing rates needs parsing first. As Strings, "10.5" sorts before
         * "9.2".
         */
        public String getYieldRate() {
            return yieldRate;
        }

        /**
         * No setter here validates or trims its input. A null or empty string is stored as it is
         * and returned unchanged by the matching getter.
         */
        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public void setProdPackTemUrl(String prodPackTemUrl) {
            this.prodPackTemUrl = prodPackTemUrl;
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

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public void setRecommendReason2(String recommendReason2) {
            this.recommendReason2 = recommendReason2;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWthrTrnst(String wthrTrnst) {
            this.wthrTrnst = wthrTrnst;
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

        public void setYieldDaysExplain(String yieldDaysExplain) {
            this.yieldDaysExplain = yieldDaysExplain;
        }

        public void setYieldDaysSuffix(String yieldDaysSuffix) {
            this.yieldDaysSuffix = yieldDaysSuffix;
        }

        public void setYieldRate(String yieldRate) {
            this.yieldRate = yieldRate;
        }
    }

}
