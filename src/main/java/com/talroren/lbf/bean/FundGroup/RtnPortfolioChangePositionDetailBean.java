/*
 * One fund's entry in a position change, pairing its fundCode and fundName with the percentage
 * before and after the change. Both percentages are kept as strings, so any arithmetic or
 * formatting is left to the code that reads them.
 */
package com.talroren.lbf.bean.FundGroup;

public class RtnPortfolioChangePositionDetailBean {
    private String fundCode;

    private String fundName;

    //原始百分比
    private String beforePercent;
    //调仓后修改的百分比
    private String afterPercent;

    public String getAfterPercent() {
        return afterPercent;
    }

    public String getBeforePercent() {
        return beforePercent;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setAfterPercent(String afterPercent) {
        this.afterPercent = afterPercent;
    }

    public void setBeforePercent(String beforePercent) {
        this.beforePercent = beforePercent;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }
}
