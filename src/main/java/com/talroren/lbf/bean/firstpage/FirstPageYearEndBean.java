/*
 * Holds a first-page block with two lists. The first holds entries made of a link, a link type and
 * an image source. The second holds product entries with a product code, a type, yield figures and
 * a jump link. The outer accessors only store and hand back list references. Both entry types are
 * inner classes tied to an enclosing FirstPageYearEndBean, and every entry field is a String with
 * no parsing or checks.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageYearEndBean extends FirstPageBaseBean{

   /**
    * ldb_group1 holds OverSeaBean1 entries and ldb_group2 holds OverSeaBean2 entries. The
    * numbering of the lists matches the numbering of the classes, although the classes are
    * declared in the opposite order. Both lists start out null.
    */
   private ArrayList<OverSeaBean1> ldb_group1;
   private ArrayList<OverSeaBean2> ldb_group2 ;

    public ArrayList<OverSeaBean1> getLdb_group1() {
        return ldb_group1;
    }

    public ArrayList<OverSeaBean2> getLdb_group2() {
        return ldb_group2;
    }

    public void setLdb_group1(ArrayList<OverSeaBean1> ldb_group1) {
        this.ldb_group1 = ldb_group1;
    }

    public void setLdb_group2(ArrayList<OverSeaBean2> ldb_group2) {
        this.ldb_group2 = ldb_group2;
    }

    /**
     * Non-static inner class, built as bean.new OverSeaBean2(). It is the only product entry in
     * this package with yieldExplain, and it has no productName or recommendReason.
     */
    public class OverSeaBean2{
        String link;
        String moduleCode;
        String packageType;
        String prodPackTemUrl;
        String productCode;
        String productType;
        String unit;
        String yieldCycle;
        String yieldDays;
        String yieldDaysExplain;
        String yieldDaysSuffix;
        String yieldExplain;
        String yieldRate;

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

        public String getProductType() {
            return productType;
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

        public String getYieldDaysExplain() {
            return yieldDaysExplain;
        }

        /**
         * yieldDays, yieldDaysExplain and yieldDaysSuffix are stored separately and are never
         * combined here.
         */
        public String getYieldDaysSuffix() {
            return yieldDaysSuffix;
        }

        public String getYieldExplain() {
            return yieldExplain;
        }

        /**
         * The rate comes back as text, so numeric comparison or formatting is left to the caller.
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

        public void setProductType(String productType) {
            this.productType = productType;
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

        public void setYieldDaysExplain(String yieldDaysExplain) {
            this.yieldDaysExplain = yieldDaysExplain;
        }

        public void setYieldDaysSuffix(String yieldDaysSuffix) {
            this.yieldDaysSuffix = yieldDaysSuffix;
        }

        public void setYieldExplain(String yieldExplain) {
            this.yieldExplain = yieldExplain;
        }

        public void setYieldRate(String yieldRate) {
            this.yieldRate = yieldRate;
        }
    }

    /**
     * Has the same link, linkType and src fields as FirstPageSingleAdvertBean.AdvertBean but is a
     * distinct type. It needs an enclosing FirstPageYearEndBean to be created.
     */
    public class OverSeaBean1{
        String link;
        String linkType;
        String src;

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getSrc() {
            return src;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
