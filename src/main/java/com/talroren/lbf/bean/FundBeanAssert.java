/*
 * Data holder on BaseDataBean with six string fields for a fund: code, product type, name, period,
 * rise and market tag. There is no constructor here, so every field starts null. fundRose and
 * fundPeriod are text, not numbers, so any arithmetic on them needs parsing by the caller.
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（FundBeanAssert）
 */
public class FundBeanAssert extends BaseDataBean {
    private String fundcode;
    private String productType;
    private String fundname;
    private String fundPeriod;
    private String fundRose;
    private String marketTag;

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getFundname() {
        return fundname;
    }

    public void setFundname(String fundname) {
        this.fundname = fundname;
    }

    public String getFundPeriod() {
        return fundPeriod;
    }

    public void setFundPeriod(String fundPeriod) {
        this.fundPeriod = fundPeriod;
    }

    public String getFundRose() {
        return fundRose;
    }

    public void setFundRose(String fundRose) {
        this.fundRose = fundRose;
    }

    public String getMarketTag() {
        return marketTag;
    }

    public void setMarketTag(String marketTag) {
        this.marketTag = marketTag;
    }
}
