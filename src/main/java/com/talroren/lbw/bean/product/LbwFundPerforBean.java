/*
 * One period-performance row keyed by its display period; ret, level, perrankRet and similarNum
 * stay raw Strings, returned as they are, with no setters and no parsing.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

/**
 * 阶段业绩
 */
public class LbwFundPerforBean extends BaseBean {
    private String timePeriodDisplay;
    private String ret;
    private String level;
    private String perrankRet;
    private String similarNum;

    public String getTimePeriodDisplay() {
        return timePeriodDisplay;
    }

    public String getRet() {
        return ret;
    }

    public String getLevel() {
        return level;
    }

    public String getPerrankRet() {
        return perrankRet;
    }

    public String getSimilarNum() {
        return similarNum;
    }

}
