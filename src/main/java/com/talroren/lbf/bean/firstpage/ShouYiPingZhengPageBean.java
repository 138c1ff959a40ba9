/*
 * Holds a list of ShouYiPingZhengBean product entries under sypz_group1, on top of whatever
 * FirstPageBaseBean supplies. Each entry is a set of Strings stored and returned as given, with no
 * parsing or validation here. ShouYiPingZhengBean is an inner, non-static class, so creating one
 * outside needs an enclosing instance, as in page.new ShouYiPingZhengBean().
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class ShouYiPingZhengPageBean extends FirstPageBaseBean {

    public ArrayList<ShouYiPingZhengBean> getSypz_group1() {
        return sypz_group1;
    }

    /**
     * Keeps the caller's list reference, not a copy; until this is called getSypz_group1 returns
     * null.
     */
    public void setSypz_group1(ArrayList<ShouYiPingZhengBean> sypz_group1) {
        this.sypz_group1 = sypz_group1;
    }

    /**
     * Its position after the accessors makes no difference in Java; it starts as null.
     */
    private ArrayList<ShouYiPingZhengBean> sypz_group1;

    public class ShouYiPingZhengBean {
        private String link;
        private String marketTag;
        /**
         * minAmount, yieldRate and yieldDays are Strings, so callers needing numbers must parse
         * them and cope with null or non-numeric text.
         */
        private String minAmount;
        private String moduleCode;
        /**
         * packageType and prodPackTemUrl lack the private modifier, so code in the same package
         * can change them directly, bypassing setPackageType and setProdPackTemUrl.
         */
        String packageType;
        String prodPackTemUrl;
        private String productCode;
        private String productName;
        private String productType;
        /**
         * suffix is a separate field from yieldDaysSuffix; each getter returns only its own value,
         * and neither is derived from the other.
         */
        private String suffix;
        private String unit;
        private String yieldCycle;
        private String yieldDays;
        private String yieldDaysSuffix;
        private String yieldRate;

        public String getLink() {
            return link;
        }

        public String getMarketTag() {
            return marketTag;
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

        public String getSuffix() {
            return suffix;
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

        public String getYieldDaysSuffix() {
            return yieldDaysSuffix;
        }

        public String getYieldRate() {
            return yieldRate;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMarketTag(String marketTag) {
            this.marketTag = marketTag;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        /**
         * Writes the same package-private field that other code in the package can also write
         * directly, so whichever write comes last wins.
         */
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

        public void setSuffix(String suffix) {
            this.suffix = suffix;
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

        public void setYieldDaysSuffix(String yieldDaysSuffix) {
            this.yieldDaysSuffix = yieldDaysSuffix;
        }

        public void setYieldRate(String yieldRate) {
            this.yieldRate = yieldRate;
        }
    }
}
