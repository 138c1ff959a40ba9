/*
 * Holds one portfolio entry of a chosen-portfolio list: code, name, image address, latest net
 * value with its date, and rise rate. Every field is a string written and read through plain
 * setters and getters with no parsing or checks, so numbers and dates keep whatever text was
 * supplied.
 */
package com.talroren.lbf.bean.FundGroup;

public class RtnMyChoiceBean {
    /**
     * 组合最新净值
     */
    private String nav;
    /**
     * 净值日期
     */
    private String navDate;
    /**
     * 组合代码
     */
    private String portflCode;
    /**
     * 组合名称
     */
    private String portflName;
    /**
     * 组合图像地址
     */
    private String prodPackTemUrl;
    /**
     * 涨跌率
     */
    private String rose;

    public String getNav() {
        return nav;
    }

    /**
     * nav and navDate are set separately; nothing here ties a value to its date.
     */
    public String getNavDate() {
        return navDate;
    }

    public String getPortflCode() {
        return portflCode;
    }

    public String getPortflName() {
        return portflName;
    }

    public String getProdPackTemUrl() {
        return prodPackTemUrl;
    }

    public String getRose() {
        return rose;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    public void setPortflName(String portflName) {
        this.portflName = portflName;
    }

    public void setProdPackTemUrl(String prodPackTemUrl) {
        this.prodPackTemUrl = prodPackTemUrl;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }
}
