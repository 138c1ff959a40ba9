/*
 * Holds the reply of a risk level query as nine independent text fields, on top of the status code
 * and message that the constructor passes to BaseResponse. Each getter returns whatever its setter
 * last stored, or null before that. Nothing is parsed, so callers must turn flags or the score
 * into booleans or numbers themselves.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespRiskLevelEQuery extends BaseResponse {

    /**
     * riskLevel and lowRiskLevel are stored separately, and setting one never changes the other,
     * so any comparison between them is left to the caller.
     */
    private String riskLevel;
    private String collectFlag;
    private String collectStatus;
    private String identityCollectStatus;
    private String lowRiskLevel;
    private String qualifiedInvestorFlag;
    private String riskReviewFlag;
    /**
     * score is a String, so a value such as "85" must be parsed before any arithmetic, and a null
     * or non-numeric value has to be handled at that point.
     */
    private String score;
    private String subInvestorType;

    /**
     * retCode and retMsg go unchanged to BaseResponse, and every field of this class starts out
     * null.
     */
    public RespRiskLevelEQuery(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public String getCollectFlag() {
        return collectFlag;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public String getIdentityCollectStatus() {
        return identityCollectStatus;
    }

    public String getLowRiskLevel() {
        return lowRiskLevel;
    }

    public String getQualifiedInvestorFlag() {
        return qualifiedInvestorFlag;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRiskReviewFlag() {
        return riskReviewFlag;
    }

    public String getScore() {
        return score;
    }

    public String getSubInvestorType() {
        return subInvestorType;
    }

    public void setCollectFlag(String collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setIdentityCollectStatus(String identityCollectStatus) {
        this.identityCollectStatus = identityCollectStatus;
    }

    public void setLowRiskLevel(String lowRiskLevel) {
        this.lowRiskLevel = lowRiskLevel;
    }

    public void setQualifiedInvestorFlag(String qualifiedInvestorFlag) {
        this.qualifiedInvestorFlag = qualifiedInvestorFlag;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskReviewFlag(String riskReviewFlag) {
        this.riskReviewFlag = riskReviewFlag;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubInvestorType(String subInvestorType) {
        this.subInvestorType = subInvestorType;
    }
}
