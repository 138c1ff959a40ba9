/*
 * Plain data holder for one asset entry on the home label list, with every value, including
 * amounts and the type code, kept as a String exactly as set.
 */
package com.talroren.lbf.bean.my;

/**
 * 首页标签数组实体
 */
public class AssetLabelList {

    /**
     * 资产类型（1-基金，2-人保，3-活期，4-存本，5-保险，6-定期）
     */
    private String assetType;
    /**
     * 总资产（元）
     */
    private String assetsIncome;
    /**
     * 首页资产模块标签
     */
    private String label;
    /**
     * 营销文案（定期、保险、存客有）
     */
    private String marketing;
    /**
     * 昨日收益
     */
    private String yesterdayIncome;

    /**
     * Returns the type code as text, so comparisons must use string values such as "1" rather than
     * numbers.
     */
    public String getAssetType() {
        return assetType;
    }

    public String getAssetsIncome() {
        return assetsIncome;
    }

    public String getLabel() {
        return label;
    }

    public String getMarketing() {
        return marketing;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    /**
     * Setters store values unchanged with no parsing, so null and empty strings pass through.
     */
    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setAssetsIncome(String assetsIncome) {
        this.assetsIncome = assetsIncome;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMarketing(String marketing) {
        this.marketing = marketing;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }
}
