/*
 * One dated net-value point of a portfolio, with date, nav and rose kept as given strings, so
 * sorting or charting needs parsing by the caller. PortfolioHistoryNavBean reuses it unchanged.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.library.bean.base.BaseBean;

/**
 * 组合历史净值：日期、净值、涨幅
 */
public class RtnFundGroupNavBean extends BaseBean {
    private String date;
    private String nav;
    private String rose;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getRose() {
        return rose;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }
}
