/*
 * Holds one fund line of a portfolio composition summary: code, name, type and a percent share. It
 * is built from a chosen FundSearchBean; that bean's 0–100 percent is stripped of '%' and divided
 * by 100. toString prints all four fields.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

/**
 * 基金组合概述
 * PortfolioComposeInfoBean
 */
public class PortfolioComposeInfoBean extends BaseBean {
    /**
     * 占比
     * */
    private String percent;
    /**
     * 基金类型码
     * */
    private String fundType;
    /**
     * 基金code
     * */
    private String fundCode;
    /**
     * 基金名称
     * */
    private String fundName;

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

    /**
     * Example: a FundSearchBean percent of "100.00%" becomes "100.00" and then 1 after the
     * division, with the text form set by NumberFormatUtils.divide.
     */
    public PortfolioComposeInfoBean(FundSearchBean fundSearchBean){
        this.setFundCode(fundSearchBean.getFundcode());
        String percent = fundSearchBean.getPercent();
        percent = CommonUtils.valueOf(percent);
        percent = percent.replace("%", "");
        percent = NumberFormatUtils.divide(percent, "100");
        this.setPercent(percent);
        this.setFundType(fundSearchBean.getFundtype());
        this.setFundName(fundSearchBean.getFundname());
    }

    /**
     * Lists the fields in declaration order inside single quotes. A null field prints as null
     * through string concatenation.
     */
    @Override
    public String toString() {
        return "PortfolioComposeInfoBean{" +
                "percent='" + percent + '\'' +
                ", fundType='" + fundType + '\'' +
                ", fundCode='" + fundCode + '\'' +
                ", fundName='" + fundName + '\'' +
                '}';
    }
}
