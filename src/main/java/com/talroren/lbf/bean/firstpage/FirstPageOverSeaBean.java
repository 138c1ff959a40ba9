/*
 * Holds two lists on FirstPageBaseBean whose element types extend the nested types of
 * FirstPageFundBean, so fields added there show up here too.
 */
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

    /**
     * Adds no fields or methods to FundBean1.
     */
    public static class OverSeaBean1 extends FirstPageFundBean.FundBean1 {
    }

    /**
     * Adds two Strings to the inherited FundBean2 fields; both are read-only here, with no
     * setters.
     */
    public static class OverSeaBean2 extends FirstPageFundBean.FundBean2 {
        String qualifiedInvestorFlag;
        String qualifiedInvestorUrl;

        public String getQualifiedInvestorFlag() {
            return qualifiedInvestorFlag;
        }

        public String getQualifiedInvestorUrl() {
            return qualifiedInvestorUrl;
        }
    }
}
