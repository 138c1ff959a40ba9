/*
 * Holds one net-value record for the detail page: six strings with plain getters and setters, no
 * base class and no conversion.
 */
package com.talroren.lbf.bean.fund;

/**
 * 详情页 净值 DTO
 */
public class FundnavAndRoseDto {

    private String cumulativenav;    //累计净值
    private String daygain;    //涨幅
    private String fundcode;    //基金代码
    private String fundname;    //基金名称
    /**
     * The date is plain text with no format check, so sorting records by it relies on the format
     * the source uses.
     */
    private String statisticaldate;    //统计日期
    /**
     * Like cumulativenav it is stored as text, so the two can only be compared after parsing.
     */
    private String unitnav;

    public String getCumulativenav() {
        return cumulativenav;
    }

    public String getDaygain() {
        return daygain;
    }

    public String getFundcode() {
        return fundcode;
    }

    public String getFundname() {
        return fundname;
    }

    public String getStatisticaldate() {
        return statisticaldate;
    }

    public String getUnitnav() {
        return unitnav;
    }

    public void setCumulativenav(String cumulativenav) {
        this.cumulativenav = cumulativenav;
    }

    public void setDaygain(String daygain) {
        this.daygain = daygain;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public void setFundname(String fundname) {
        this.fundname = fundname;
    }

    public void setStatisticaldate(String statisticaldate) {
        this.statisticaldate = statisticaldate;
    }

    public void setUnitnav(String unitnav) {
        this.unitnav = unitnav;
    }
}
