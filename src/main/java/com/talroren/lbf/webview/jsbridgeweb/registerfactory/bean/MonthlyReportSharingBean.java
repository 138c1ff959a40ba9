/*
 * Holds the month parameter for monthly report sharing, kept as a plain string.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 月报分享参数
 */
public class MonthlyReportSharingBean extends BaseBean {
    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
