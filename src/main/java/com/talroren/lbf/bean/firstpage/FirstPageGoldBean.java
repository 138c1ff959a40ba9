/*
 * Holds two lists of nested entries for one page section: short link entries and gold product
 * entries, with every value kept as text. Each list is stored and returned as the same ArrayList
 * reference, so the bean and every caller holding it share one list. Both nested types are
 * non-static inner classes, so each element is tied to an enclosing FirstPageGoldBean instance.
 * Nothing here fills the lists, and both stay null until a setter runs.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageGoldBean extends FirstPageBaseBean {
    /**
     * Null until setGold_group1 is called, so callers must handle null as well as an empty list.
     */
    private ArrayList<GoldBean1> gold_group1;
    private ArrayList<GoldBean2> gold_group2;

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean.
     */
    public ArrayList<GoldBean1> getGold_group1() {
        return gold_group1;
    }

    public ArrayList<GoldBean2> getGold_group2() {
        return gold_group2;
    }

    /**
     * Keeps the caller's list object, so later edits to that list show up here too.
     */
    public void setGold_group1(ArrayList<GoldBean1> gold_group1) {
        this.gold_group1 = gold_group1;
    }

    public void setGold_group2(ArrayList<GoldBean2> gold_group2) {
        this.gold_group2 = gold_group2;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing instance, as in bean.new
     * GoldBean1(). Its fields are package-private, so classes in this package can read them
     * without the getters.
     */
    public class GoldBean1 {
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

    /**
     * Every product value, including price, yield rate and yield cycle, is a String. Any
     * arithmetic or comparison needs the caller to parse it and to handle null or non-numeric
     * text.
     */
    public class GoldBean2 {
        String goldPrice;
        String link;
        String packageType;
        String prodPackTemUrl;
        String productCode;
        String productExplain;
        String productName;
        String productType;
        String unit;
        String yieldCycle;
        String yieldRate;

        public String getGoldPrice() {
            return goldPrice;
        }

        public String getLink() {
            return link;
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

        public String getProductExplain() {
            return productExplain;
        }

        public String getProductName() {
            return productName;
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

        public String getYieldRate() {
            return yieldRate;
        }

        public void setGoldPrice(String goldPrice) {
            this.goldPrice = goldPrice;
        }

        public void setLink(String link) {
            this.link = link;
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

        public void setProductExplain(String productExplain) {
            this.productExplain = productExplain;
        }

        public void setProductName(String productName) {
            this.productName = productName;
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

        public void setYieldRate(String yieldRate) {
            this.yieldRate = yieldRate;
        }
    }
}
