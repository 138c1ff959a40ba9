/*
 * Describes one fund within a portfolio: code, name, type, category code and percent share, all
 * strings. It is filled either field by field or directly from a FundSearchBean. setFundTypeCode
 * and setCategoryCode both write categoryCode, so whichever runs last wins.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.bean.base.BaseBean;

/**
 * 组合中的单只基金
 * "percent":"占比", "fundType":"基金大类代码", "fundCode":"基金代码", "fundName":"基金名称"
 **/
public class PortflDetailBean extends BaseBean {
    private String fundCode;
    private String fundName;
    private String fundType;
    private String percent;
    private String categoryCode;

    public PortflDetailBean() {
    }

    /**
     * 由搜索到的基金生成，占比去掉"%"，仍是页面上的百分数（如 55 即 55%）：读它的 GroupDetailVO
     * 直接显示并与 100 相加比较
     */
    public PortflDetailBean(FundSearchBean item) {
        this.fundCode = item.getFundcode();
        this.fundName = item.getFundname();
        this.fundType = item.getFundtype();
        this.categoryCode = item.getCategoryCode();
        // Only the percent sign is removed after CommonUtils.valueOf: if valueOf yields "55%" the
        // field becomes "55", and "12.5%" becomes "12.5". Any other characters stay.
        this.percent = CommonUtils.valueOf(item.getPercent()).replace("%", "");
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * 基金大类代码即分类代码，列表按它着色
     */
    public void setFundTypeCode(String fundTypeCode) {
        // Does not touch fundType; only categoryCode changes.
        this.categoryCode = fundTypeCode;
    }
}
