/*
 * Plain holder for one point of the fund detail trend chart: date, value, baseline value and
 * ratios, all kept as strings. It neither extends BaseBean nor implements LbwListItem, so it
 * carries no list text slots, and any parsing of the numbers happens outside this class.
 */
package com.talroren.lbw.bean.product;

/**
 * 基金详情界面趋势图
 */
public class LbwPvoFundTrendBean {
    //近1日波动状况
    private String closeRat;
    //涨幅（百分比）
    private String cumulativeNavRat;
    //产品id
    private String fundId;
    //基准净值
    private String initialUnitValue;
    //净值
    private String nav;
    //价格日期
    private String priceDate;

    /**
     * 近1日波动状况
     */
    public String getCloseRat() {
        return closeRat;
    }

    /**
     * 涨幅（百分比）
     */
    public String getCumulativeNavRat() {
        return cumulativeNavRat;
    }

    /**
     * 产品id
     */
    public String getFundId() {
        return fundId;
    }

    /**
     * 基准净值
     */
    public String getInitialUnitValue() {
        return initialUnitValue;
    }

    /**
     * 净值
     */
    public String getNav() {
        return nav;
    }

    /**
     * 价格日期
     */
    public String getPriceDate() {
        return priceDate;
    }

    /**
     * Setters store values exactly as given, with no trimming, parsing or null check.
     */
    public void setCloseRat(String closeRat) {
        this.closeRat = closeRat;
    }

    public void setCumulativeNavRat(String cumulativeNavRat) {
        this.cumulativeNavRat = cumulativeNavRat;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public void setInitialUnitValue(String initialUnitValue) {
        this.initialUnitValue = initialUnitValue;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }
}
