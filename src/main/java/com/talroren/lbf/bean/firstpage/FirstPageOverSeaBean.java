package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

/**
 * 首页海外投资楼层：overseas_group1 图片，overseas_group2 产品；未下发时为 null
 */
public class FirstPageOverSeaBean extends FirstPageBaseBean {
    private ArrayList<OverSeaBean1> overseas_group1;
    private ArrayList<OverSeaBean2> overseas_group2;

    public ArrayList<OverSeaBean1> getOverseas_group1() {
        return overseas_group1;
    }

    public ArrayList<OverSeaBean2> getOverseas_group2() {
        return overseas_group2;
    }

    public static class OverSeaBean1 {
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

    public static class OverSeaBean2 {
        String link;
        String packageType;
        String productCode;
        String productName;
        String productType;
        String qualifiedInvestorFlag;
        String qualifiedInvestorUrl;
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

        public String getYieldCycle() {
            return yieldCycle;
        }

        public String getYieldRate() {
            return yieldRate;
        }
    }
}
