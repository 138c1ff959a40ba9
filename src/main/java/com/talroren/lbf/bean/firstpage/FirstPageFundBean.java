/*
 * Holds three lists on top of FirstPageBaseBean: two share the FundBean1 element type and one uses
 * FundBean2. FirstPageOverSeaBean reuses both nested types through subclasses.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

/**
 * 首页基金楼层：fund_group1 顶部图片，fund_group2 中间产品，fund_group3 底部图片；未下发时为 null
 */
public class FirstPageFundBean extends FirstPageBaseBean {
    private ArrayList<FundBean1> fund_group1;
    private ArrayList<FundBean2> fund_group2;
    private ArrayList<FundBean1> fund_group3;

    /**
     * No setters exist in this class or its nested types, so values arrive only through reflection
     * or same-package field access. Callers see null for any list that was never filled.
     */
    public ArrayList<FundBean1> getFund_group1() {
        return fund_group1;
    }

    public ArrayList<FundBean2> getFund_group2() {
        return fund_group2;
    }

    public ArrayList<FundBean1> getFund_group3() {
        return fund_group3;
    }

    /**
     * Static nested type with package-private fields and getters only. OverSeaBean1 inherits these
     * fields unchanged.
     */
    public static class FundBean1 {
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
    }

    /**
     * Every value here, including yieldRate and unit, is a String, so this type does no numeric
     * formatting or parsing.
     */
    public static class FundBean2 {
        String link;
        String packageType;
        String productCode;
        String productName;
        String productType;
        String recommendReason;
        String unit;
        String yieldCycle;
        String yieldRate;

        public String getLink() {
            return link;
        }

        public String getPackageType() {
            return packageType;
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

        public String getYieldCycle() {
            return yieldCycle;
        }

        public String getYieldRate() {
            return yieldRate;
        }
    }
}
