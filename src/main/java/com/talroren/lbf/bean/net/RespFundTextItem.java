/*
 * Holds the fields shared by RespFundSearchItem and RespQryRecommendFundItem: a fund code, an
 * isoptional marker, a product type and five text slots. It is abstract, so only those subclasses
 * are created. Because it implements DayGainInfo, every DayGainInfo method must be satisfied by
 * these getters, by BaseDataBean or by the subclass.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;
import com.talroren.lbf.bean.fund.DayGainInfo;

/**
 * 基金搜索结果与热门推荐共用的数据项字段
 */
public abstract class RespFundTextItem extends BaseDataBean implements DayGainInfo {
    private String fundcode;
    /**
     * isoptional is a String marker, not a boolean, and null means it was never set.
     */
    private String isoptional;
    private String productType;
    /**
     * text1 to text5 are numbered slots with no typed meaning in this class, so callers decide
     * what each one holds.
     */
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getIsoptional() {
        return isoptional;
    }

    public void setIsoptional(String isoptional) {
        this.isoptional = isoptional;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getText5() {
        return text5;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }
}
