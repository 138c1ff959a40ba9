/*
 * Holds one money-fund product row for display: name, code, daily gain with its date, one-year
 * rise, seven-day annualised rise with its date, and a flag. Every value is kept as the text it
 * was set with, so this class never parses, rounds or checks percentages or dates, and any field
 * stays null until its setter is called. RespQueryLhbPrd carries a list of these rows.
 */
package com.talroren.lbf.bean.recharge;

public class LhbPrdRespBean {

    /**
     * 基金名称
     */
    private String productAbbreviation;

    /**
     * 基金代码
     */
    private String fundCode;

    /**
     * 日收益
     */
    private String dayGain;

    /**
     * 日收益（时间）
     */
    private String dayGainDate;

    /**
     * 近一年涨幅(%)
     */
    private String yearrose;

    /**
     * The flag is stored and returned unchanged, and nothing in this class gives its values any
     * meaning.
     */
    private String flag;

    /**
     * 近7日年化涨幅
     */
    private String yearlyRose;

    /**
     * 近7日年化涨幅时间
     */
    private String yearlyRoseDate;

    public String getDayGain() {
        return dayGain;
    }

    public String getDayGainDate() {
        return dayGainDate;
    }

    public String getFlag() {
        return flag;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getProductAbbreviation() {
        return productAbbreviation;
    }

    /**
     * yearlyRose is the seven-day annualised rise paired with yearlyRoseDate, not the one-year
     * rise in yearrose, though the names differ by only one letter.
     */
    public String getYearlyRose() {
        return yearlyRose;
    }

    public String getYearlyRoseDate() {
        return yearlyRoseDate;
    }

    /**
     * Returns the one-year rise, which has no date field of its own, unlike yearlyRose.
     */
    public String getYearrose() {
        return yearrose;
    }

    public void setDayGain(String dayGain) {
        this.dayGain = dayGain;
    }

    public void setDayGainDate(String dayGainDate) {
        this.dayGainDate = dayGainDate;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setProductAbbreviation(String productAbbreviation) {
        this.productAbbreviation = productAbbreviation;
    }

    public void setYearlyRose(String yearlyRose) {
        this.yearlyRose = yearlyRose;
    }

    public void setYearlyRoseDate(String yearlyRoseDate) {
        this.yearlyRoseDate = yearlyRoseDate;
    }

    public void setYearrose(String yearrose) {
        this.yearrose = yearrose;
    }
}
