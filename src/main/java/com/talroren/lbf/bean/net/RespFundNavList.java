/*
 * Holds one point of a fund's net-value history: a date and the unit value, both as text. Unlike
 * the other responses, it does not extend BaseResponse and has only the implicit no-argument
 * constructor.
 */
package com.talroren.lbf.bean.net;

/**
 * 类名：RespFundNavList.java
 */
public class RespFundNavList {
    private String statisticaldate; //净值日期
    private String unitnav;//净值

    public String getStatisticaldate() {
        return statisticaldate;
    }

    public String getUnitnav() {
        return unitnav;
    }

    public void setStatisticaldate(String statisticaldate) {
        this.statisticaldate = statisticaldate;
    }

    public void setUnitnav(String unitnav) {
        this.unitnav = unitnav;
    }
}
