/*
 * Holds one list of recommended product entries for a page section. Compared with
 * FirstPageGroupBean's entry, it adds a minimum amount, yield days with a suffix, and a yield
 * rate, and it has no title or second reason. All values stay strings, so numbers arrive and leave
 * as text. The list is kept and returned by reference, and the entry class is a non-static inner
 * class, so each entry belongs to an enclosing FirstPageLdbBean.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageLdbBean extends FirstPageBaseBean {
    /**
     * Null until setRecommend_group1 runs, so readers should allow for both null and an empty
     * list.
     */
    private ArrayList<recommendGroup> recommend_group1;

    public ArrayList<recommendGroup> getRecommend_group1() {
        return recommend_group1;
    }

    public void setRecommend_group1(ArrayList<recommendGroup> recommend_group1) {
        this.recommend_group1 = recommend_group1;
    }

    /**
     * Has the same simple name as the entry in FirstPageGroupBean but is a different type, so an
     * entry of one cannot be placed in the other bean's list.
     */
    public class recommendGroup {
        private String ldb_income_image;

        private String link;
        /**
         * The amount is kept as text; a value such as "1000" must be parsed by the reader before
         * it can be compared with an entered amount.
         */
        private String minAmount;
        private String moduleCode;
        private String packageType;
        private String prodPackTemUrl;
        private String productCode;
        private String productName;
        private String productType;
        private String recommendReason;
        private String unit;
        /**
         * yearlyroe and yieldRate are two separate strings, and nothing here derives one from the
         * other or checks that they agree.
         */
        private String yearlyroe;
        private String yieldCycle;
        // 期限
        private String yieldDays;
        /**
         * Kept apart from yieldDays, so a reader that needs both joins them itself; neither value
         * is validated here.
         */
        private String yieldDaysSuffix;
        private String yieldRate;

        public String getLdb_income_image() {
            return ldb_income_image;
        }

        public String getLink() {
            return link;
        }

        public String getMinAmount() {
            return minAmount;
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

        public void setLink(String link) {
            this.link = link;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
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
}
