/*
 * Declares a first-page block whose product list holds FirstPageOnePrdOneLineInnerBean items from
 * the base package. It also declares an inner InnerBean with a similar set of product fields. The
 * list is a public field that also has a getter and setter, and both routes read and write the
 * same reference. Every InnerBean field is a String, including yields, rates, day counts and
 * units, so any numeric use needs parsing by the caller.
 */
package com.talroren.lbf.bean.firstpage;

import com.talroren.lbf.bean.firstpage.base.FirstPageOnePrdOneLineInnerBean;

import java.util.ArrayList;

public class FirstPageOnePrdOneLineBean extends FirstPageBaseBean {
    /**
     * Public, and also exposed through accessors; it is null until assigned. Assigning it directly
     * and calling setRecommendation_chanpin have the same effect. The getter returns the stored
     * list itself, so changes made through it show up here.
     */
    public ArrayList<FirstPageOnePrdOneLineInnerBean> recommendation_chanpin ;

    public ArrayList<FirstPageOnePrdOneLineInnerBean> getRecommendation_chanpin() {
        return recommendation_chanpin;
    }

    public void setRecommendation_chanpin(ArrayList<FirstPageOnePrdOneLineInnerBean> recommendation_chanpin) {
        this.recommendation_chanpin = recommendation_chanpin;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing bean: outerBean.new InnerBean().
     * Its fields match the InnerBean in FirstPageTwoPrdOneLineBean, except that this one has
     * unityield and unityieldExplain and lacks recommendReason2. Its fields have package access,
     * so code in this package can bypass the accessors.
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
        //"unit":"份额点单位",
        String   unit;
        //"unityield":"万份收益",
        String   unityield;
        //"unityieldExplain":"万份收益说明",
        String   unityieldExplain;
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

        public String getRecommendReason() {
            return recommendReason;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Returns the text exactly as stored. Nothing here parses or formats it, so a value like
         * "1.2345" reaches the caller unchanged.
         */
        public String getUnityield() {
            return unityield;
        }

        public String getUnityieldExplain() {
            return unityieldExplain;
        }

        /**
         * Kept as a String rather than a boolean, so how a value maps to yes or no is left to
         * whoever reads it.
         */
        public String getWthrTrnst() {
            return wthrTrnst;
        }

        public String getYearlyroe() {
            return yearlyroe;
        }

        public String getYieldCycle() {
            return yieldCycle;
        }

        /**
         * yieldDays, yieldDaysExplain and yieldDaysSuffix are three separate strings. Nothing here
         * joins them, so a caller that shows them together must combine them itself.
         */
        public String getYieldDays() {
            return yieldDays;
        }

        public String getYieldDaysExplain() {
            return yieldDaysExplain;
        }

        public String getYieldDaysSuffix() {
            return yieldDaysSuffix;
        }

        /**
         * Returns the rate as text. Comparing or sorting products by it needs a parse first,
         * because in String order "10" comes before "9".
         */
        public String getYieldRate() {
            return yieldRate;
        }

        /**
         * Each setter stores whatever it receives, null included, without checks. The matching
         * getter then returns that same value.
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

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUnityield(String unityield) {
            this.unityield = unityield;
        }

        public void setUnityieldExplain(String unityieldExplain) {
            this.unityieldExplain = unityieldExplain;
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
