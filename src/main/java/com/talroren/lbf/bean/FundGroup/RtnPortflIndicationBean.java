/*
 * Holds a portfolio's summary figures, maximum drawdown, Sharpe ratio, cumulative return and
 * yearly volatility, each as an unparsed string set and read through plain accessors.
 */
package com.talroren.lbf.bean.FundGroup;

public class RtnPortflIndicationBean {
    /**
     * 最大回撤
     */
    private String maxRetrace;
    /**
     * 夏普比率
     */
    private String shapeRate;
    /**
     * 累计收益率
     */
    private String totalRose;
    /**
     * 年波动率
     */
    private String yearVolatility;

    public String getMaxRetrace() {
        return maxRetrace;
    }

    public String getShapeRate() {
        return shapeRate;
    }

    public String getTotalRose() {
        return totalRose;
    }

    public String getYearVolatility() {
        return yearVolatility;
    }

    /**
     * Values are stored as given, so any sign or decimal format chosen by the sender passes
     * through unchanged.
     */
    public void setMaxRetrace(String maxRetrace) {
        this.maxRetrace = maxRetrace;
    }

    public void setShapeRate(String shapeRate) {
        this.shapeRate = shapeRate;
    }

    public void setTotalRose(String totalRose) {
        this.totalRose = totalRose;
    }

    public void setYearVolatility(String yearVolatility) {
        this.yearVolatility = yearVolatility;
    }
}
