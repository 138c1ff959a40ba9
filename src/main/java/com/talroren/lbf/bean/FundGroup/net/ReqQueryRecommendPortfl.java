/*
 * Request type for recommended portfl queries, sending riskLevel, investmentPeriod,
 * investmentAmount and portflSource as strings next to the functionCode and userToken given to
 * BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqQueryRecommendPortfl extends BaseRequest {
    /**
     * riskLevel, investmentPeriod and investmentAmount take any string, and no ranges or formats
     * are checked in this class.
     */
    private String riskLevel;

    private String investmentPeriod;

    private String investmentAmount;

    //基金来源，基金工具参数为HOMEPAGE，空或不传为普通来源
    private String portflSource;

    public ReqQueryRecommendPortfl(String functionCode, String userToken) {
        super(functionCode, userToken);
    }

    public String getInvestmentAmount() {
        return investmentAmount;
    }

    public String getInvestmentPeriod() {
        return investmentPeriod;
    }

    public String getPortflSource() {
        return portflSource;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public void setInvestmentPeriod(String investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
    }

    public void setPortflSource(String portflSource) {
        this.portflSource = portflSource;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }
}
