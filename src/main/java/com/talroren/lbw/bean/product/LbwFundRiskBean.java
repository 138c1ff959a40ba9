/*
 * One row of risk-adjusted figures for a display period: Sharpe ratio, standard deviation and
 * maximum drawdown, kept as raw Strings with getters only, never parsed here.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

/**
 * 风险调整收益
 */
public class LbwFundRiskBean extends BaseBean {
    private String timePeriodDisplay;
    private String sharpeRatio;
    private String stddev;
    private String maxDrawdown;

    public String getTimePeriodDisplay() {
        return timePeriodDisplay;
    }

    public String getSharpeRatio() {
        return sharpeRatio;
    }

    public String getStddev() {
        return stddev;
    }

    public String getMaxDrawdown() {
        return maxDrawdown;
    }

}
