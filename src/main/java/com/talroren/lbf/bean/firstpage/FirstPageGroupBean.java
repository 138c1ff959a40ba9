/*
 * Holds one list of recommended product entries for a page section, each entry carrying titles,
 * reasons, codes, links and rate figures as plain strings. The list reference is stored and handed
 * back unchanged, so the bean and its callers share one ArrayList. The entry type is a non-static
 * inner class bound to an instance of this bean. It is a separate type from the identically named
 * class in FirstPageLdbBean, which has a different set of fields.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageGroupBean extends FirstPageBaseBean {
    /**
     * Stays null until setRecommend_group1 runs, so an unfilled bean and an empty list are
     * different states for callers.
     */
    private ArrayList<recommendGroup> recommend_group1;

    public ArrayList<recommendGroup> getRecommend_group1() {
        return recommend_group1;
    }

    public void setRecommend_group1(ArrayList<recommendGroup> recommend_group1) {
        this.recommend_group1 = recommend_group1;
    }

    /**
     * Being non-static, an instance needs an enclosing FirstPageGroupBean, as in bean.new
     * recommendGroup(). Code elsewhere names this type as FirstPageGroupBean.recommendGroup.
     */
    public class recommendGroup {
        private String ldb_income_image;
        private String link;
        private String moduleCode;
        /**
         * Unlike the other fields, packageType has package access, so code in this package can
         * read or write it directly without the accessor pair below.
         */
        String packageType;
        private String prodPackTemUrl;
        private String productCode;
        private String productName;
        private String productType;
        private String recommendReason;
        /**
         * Kept independent of recommendReason, so setting one never changes or clears the other.
         */
        private String recommendReason2;
        private String title;
        private String unit;
        /**
         * Rate text is stored as given with no numeric check, so a value such as "4.5" stays a
         * String and must be parsed by the reader.
         */
        private String yearlyroe;
        private String yieldCycle;

        public String getLdb_income_image() {
            return ldb_income_image;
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

        public String getRecommendReason2() {
            return recommendReason2;
        }

        public String getTitle() {
            return title;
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

        public void setLdb_income_image(String ldb_income_image) {
            this.ldb_income_image = ldb_income_image;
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

        public void setTitle(String title) {
            this.title = title;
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
    }
}
