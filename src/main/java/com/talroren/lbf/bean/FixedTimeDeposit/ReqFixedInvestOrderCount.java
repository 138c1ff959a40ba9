/*
 * Holds two filter strings, a fixed-investment state and a fund code, for a count request. Both
 * are null until their setters run.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFixedInvestOrderCount extends BaseRequest {
    /**
     * 定投计划状态
     */
    private String fixInvestState;
    /**
     * 基金代码
     */
    private String fundCode;

    /**
     * Passes tag and version to BaseRequest and sets neither field.
     */
    public ReqFixedInvestOrderCount(String tag, String version) {
        super(tag, version);
    }

    public String getFixInvestState() {
        return fixInvestState;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFixInvestState(String fixInvestState) {
        this.fixInvestState = fixInvestState;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
