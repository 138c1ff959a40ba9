/*
 * One step of a trade progress list: time and title strings plus an int active value, with plain
 * accessors.
 */
package com.talroren.lbf.bean.investmentadvice.response.pub;

import com.talroren.library.bean.base.BaseBean;

/**
 * 交易详情进度bean
 */

public class TradeScheduleBean extends BaseBean {
    private String time;
    private String title;
    private int    active;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets active to 0, matching the int default; time and title stay null until set.
     */
    public TradeScheduleBean() {
        this.active = 0;
    }
}
