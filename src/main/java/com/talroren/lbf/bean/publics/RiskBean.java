/*
 * Collects the risk-match facts for a purchase check. It holds the account's risk level and the
 * fund's risk level, each as a code with a display string. It also holds four flags: high age,
 * high risk, a required re-assessment and a risk warning. The class only stores these values; any
 * comparison between account and fund levels is left to its callers.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

public class RiskBean extends BaseDataBean {

    /** 账户风险等级format */
    private String accountRiskFormat;
    /** 账户风险等级code */
    private String accountRiskLevel;
    /** 基金风险等级code */
    private String fundRisk;
    /** 基金风险等级format */
    private String fundRiskFormat;
    /** 高龄 */
    private boolean highAge;
    /** 高风险 */
    private boolean highRisk;
    /** 是否需重新风险测评 */
    private boolean riskTest;
    /** 风险警示 */
    private boolean riskWarning;

    public String getAccountRiskFormat() {
        return accountRiskFormat;
    }

    /**
     * Returns the account level code, which is kept separate from accountRiskFormat; setting one
     * does not change the other.
     */
    public String getAccountRiskLevel() {
        return accountRiskLevel;
    }

    public String getFundRisk() {
        return fundRisk;
    }

    public String getFundRiskFormat() {
        return fundRiskFormat;
    }

    /**
     * All four flags are primitive booleans, so each reads false until its setter is called, and
     * an unset bean reports none of them.
     */
    public boolean isHighAge() {
        return highAge;
    }

    public boolean isHighRisk() {
        return highRisk;
    }

    public boolean isRiskTest() {
        return riskTest;
    }

    public boolean isRiskWarning() {
        return riskWarning;
    }

    public void setAccountRiskFormat(String accountRiskFormat) {
        this.accountRiskFormat = accountRiskFormat;
    }

    public void setAccountRiskLevel(String accountRiskLevel) {
        this.accountRiskLevel = accountRiskLevel;
    }

    public void setFundRisk(String fundRisk) {
        this.fundRisk = fundRisk;
    }

    public void setFundRiskFormat(String fundRiskFormat) {
        this.fundRiskFormat = fundRiskFormat;
    }

    public void setHighAge(boolean highAge) {
        this.highAge = highAge;
    }

    public void setHighRisk(boolean highRisk) {
        this.highRisk = highRisk;
    }

    public void setRiskTest(boolean riskTest) {
        this.riskTest = riskTest;
    }

    public void setRiskWarning(boolean riskWarning) {
        this.riskWarning = riskWarning;
    }
}
