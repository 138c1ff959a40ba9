/*
 * Carries a user's risk assessment status: whether buying is allowed, assessment expiry, investor
 * type, risk level code and name, a low-risk flag, a review flag and the assessment page link.
 * Only getRiskUrl does more than return a field: it prefixes the stored path with a fixed host on
 * every call.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;

/** @描述: 验证用户是否已经测评查询风险等级接口 */
public class RespRiskLevel extends BaseResponse {
    /** 可否购买 */
    private boolean collect;
    /**
     * 风险测评到期日
     * */
    private String expireDate;
    /** 客户类型 */
    private String investorType;
    /** 是否是低风险类型用户 */
    private boolean lowRiskLevel;

    public String getExpireDate() {
        return expireDate;
    }

    public String getInvestorType() {
        return investorType;
    }

    /**
     * Risk level code; riskLevelName holds its label, and both are plain strings set separately.
     */
    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRiskLevelName() {
        return riskLevelName;
    }

    /** 风险等级 */
    private String riskLevel;
    /** 风险等级名称 */
    private String riskLevelName;
    /**
     * Kept as a String rather than a boolean; this class gives its values no meaning.
     */
    private String  riskReviewFlag;  //客户是否需要重新做风险测评标识
    /**
     * collect and lowRiskLevel are primitives, so both read false until set.
     */
    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /** 风险测评提示信息跳转的H5地址 */
    private String riskUrl = "/html5/advicer/advicerquest?productCode=";

    public boolean isLowRiskLevel() {
        return lowRiskLevel;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setInvestorType(String investorType) {
        this.investorType = investorType;
    }

    public void setLowRiskLevel(boolean lowRiskLevel) {
        this.lowRiskLevel = lowRiskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    /**
     * Builds the full link by prepending a fixed host to riskUrl on each call, so riskUrl must
     * hold only a path. The default path ends with an empty productCode parameter, and a null
     * riskUrl yields the prefix followed by "null".
     */
    public String getRiskUrl() {
        return "https://www.invest-portal.example" + riskUrl;
    }

    /**
     * Replaces the whole stored path, including the default query part; getRiskUrl still adds the
     * host prefix to whatever is set here.
     */
    public void setRiskUrl(String riskUrl) {
        this.riskUrl = riskUrl;
    }

    public String getRiskReviewFlag() {
        return riskReviewFlag;
    }

    public void setRiskReviewFlag(String riskReviewFlag) {
        this.riskReviewFlag = riskReviewFlag;
    }
}
