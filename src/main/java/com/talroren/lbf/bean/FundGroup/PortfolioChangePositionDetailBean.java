/*
 * Describes one fund's share before and after a rebalance. It is built either from a fund already
 * held (PortflDetailBean) or from a newly chosen fund (FundSearchBean). A held fund starts with
 * afterPercent "0.00" and a chosen fund with beforePercent "0.00", so the caller fills in the
 * other side later. Both constructors store shares on the PortflDetailBean scale, which is one
 * hundredth of the FundSearchBean scale.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.library.bean.base.BaseBean;

public class PortfolioChangePositionDetailBean extends BaseBean {
    /**
     * 改仓前的占比
     * */
    private String beforePercent;
    /**
     * 改仓后的占比
     * */
    private String afterPercent;
    /**
     * 基金名称
     * */
    private String fundName;
    /**
     * 基金代码
     * */
    private String fundCode;
    /**
     * 基金类型码
     * */
    private String fundType;

    public String getAfterPercent() {
        return afterPercent;
    }

    public void setAfterPercent(String afterPercent) {
        this.afterPercent = afterPercent;
    }

    public String getBeforePercent() {
        return beforePercent;
    }

    public void setBeforePercent(String beforePercent) {
        this.beforePercent = beforePercent;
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

    /**
     * Keeps the held percent on its own scale and only strips '%', so "0.25" stays "0.25".
     * afterPercent starts as the placeholder "0.00".
     */
    public PortfolioChangePositionDetailBean(PortflDetailBean portflDetailBean){
        this.setFundCode(portflDetailBean.getFundCode());
        this.setFundType(portflDetailBean.getFundType());
        this.setFundName(portflDetailBean.getFundName());
        this.setAfterPercent("0.00");
        String percent = portflDetailBean.getPercent();
        percent = CommonUtils.valueOf(percent);
        percent = percent.replace("%", "");
        this.setBeforePercent(percent);
    }

    /**
     * Divides the chosen percent by 100 to reach the detail scale, so "25" or "25%" becomes 0.25.
     * beforePercent is "0.00" on this path, which serves funds chosen in the search.
     */
    public PortfolioChangePositionDetailBean(FundSearchBean fundSearchBean){
        this.setFundCode(fundSearchBean.getFundcode());
        this.setFundType(fundSearchBean.getFundtype());
        this.setFundName(fundSearchBean.getFundname());
        this.setBeforePercent("0.00");
        String percent = fundSearchBean.getPercent();
        percent = CommonUtils.valueOf(percent);
        percent = percent.replace("%", "");
        this.setAfterPercent(NumberFormatUtils.divide(percent, "100"));
    }
}
