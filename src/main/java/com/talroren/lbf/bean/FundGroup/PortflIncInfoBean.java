/*
 * Holds one row of a portfolio's cumulative return table: the period label, the portfolio's return
 * for that period and the CSI 300 index return beside it. All three are unparsed strings.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.library.bean.base.BaseBean;

/**
 * 基金组合详情中组合历史累计收益表的json对象
 */
public class PortflIncInfoBean extends BaseBean {
    /**
     * 短期表现
     * */
    private String rosedatetypename;
    /**
     * 组合表现
     * */
    private String rose;
    /**
     * 沪深300表现
     * */
    private String hsRose;

    /**
     * The index return is kept next to rose so that both can be shown for the same period.
     */
    public String getHsRose() {
        return hsRose;
    }

    public void setHsRose(String hsRose) {
        this.hsRose = hsRose;
    }

    public String getRose() {
        return rose;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public String getRosedatetypename() {
        return rosedatetypename;
    }

    public void setRosedatetypename(String rosedatetypename) {
        this.rosedatetypename = rosedatetypename;
    }

}
