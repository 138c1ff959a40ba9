/*
 * Carries one fund's code, name and cost amount, all strings stored exactly as set, with no logic
 * beyond its accessors.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.library.bean.base.BaseBean;

/**
 * 基金类型数据bean
 **/
public class FundTypePercentBean extends BaseBean {
    /**
     * "amount":"成本金额",
     * "fundCode":"基金代码",
     * "fundName":"基金名称"
     */
    private String amount;
    /**
     * Code and name of the fund that the amount belongs to.
     */
    private String fundCode;
    private String fundName;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
}
