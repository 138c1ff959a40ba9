/*
 * Holds a first-page recommendation block as one list of product entries. Each entry is a set of
 * String fields covering product identity, yield figures, fundraising dates, an image source and a
 * jump link. The outer bean only stores and returns the list reference. Entries are filled through
 * their own setters and have no other behaviour. They are inner-class instances, each tied to an
 * enclosing FirstPageRecommendBean.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageRecommendBean extends FirstPageBaseBean {
    /**
     * Null until setRecommend_group1 runs. The getter returns this same list, so changes made
     * through the returned reference show up here.
     */
    private ArrayList<RecommendBean> recommend_group1;

    public ArrayList<RecommendBean> getRecommend_group1() {
        return recommend_group1;
    }

    public void setRecommend_group1(ArrayList<RecommendBean> recommend_group1) {
        this.recommend_group1 = recommend_group1;
    }

    /**
     * Non-static inner class, so new entries are made as bean.new RecommendBean(). Compared with
     * the product beans in the one- and two-product classes, it adds raiseBeginDate, raiseEndDate
     * and src, and it has no fundType, yearlyroe or wthrTrnst.
     */
    public class RecommendBean{
        //产品代码
        String productCode;
        //产品名称
        String productName;
        //年化收益率
        String yieldRate;
        //产品推荐理由
        String recommendReason;
        //产品模版名称
        String prodPackTemUrl;
        //跳转链接
        String link;
        //跳转模块
        String moduleCode;
        //产品包类型
        String packageType;
        //产品类型
        String productType;
        //收益周期
        String yieldCycle;
        //募集开始时间
        String raiseBeginDate;
        //募集截止时间
        String raiseEndDate;
        //收益天数
        String yieldDays;
        //图片地址
        String src;
        //单位
        String unit;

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
         * Both dates are plain strings, so no format is checked here. A caller comparing
         * raiseBeginDate with raiseEndDate must first parse them in whatever format the source
         * uses.
         */
        public String getRaiseBeginDate() {
            return raiseBeginDate;
        }

        public String getRaiseEndDate() {
            return raiseEndDate;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        /**
         * Like every getter in this class, it returns the field as last set, or null if it was
         * never set.
         */
        public String getSrc() {
            return src;
        }

        public String getUnit() {
            return unit;
        }

        public String getYieldCycle() {
            return yieldCycle;
        }

        public String getYieldDays() {
            return yieldDays;
        }

        /**
         * The rate is text, so any arithmetic or ordering across entries needs a parse by the
         * caller.
         */
        public String getYieldRate() {
            return yieldRate;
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

        public void setRaiseBeginDate(String raiseBeginDate) {
            this.raiseBeginDate = raiseBeginDate;
        }

        public void setRaiseEndDate(String raiseEndDate) {
            this.raiseEndDate = raiseEndDate;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setYieldCycle(String yieldCycle) {
            this.yieldCycle = yieldCycle;
        }

        public void setYieldDays(String yieldDays) {
            this.yieldDays = yieldDays;
        }

        public void setYieldRate(String yieldRate) {
            this.yieldRate = yieldRate;
        }
    }

}
