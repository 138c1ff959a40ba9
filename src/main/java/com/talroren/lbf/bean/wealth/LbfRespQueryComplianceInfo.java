/*
 * Response to a compliance query that gathers the flags a caller checks about the user:
 * qualified-investor status, risk assessment and its validity, risk review, information
 * completeness, low risk level, investor type and login state, plus prompt and skip fields. Apart
 * from riskResult, which is an LbwRiskResultBean, every field is a string. Each accessor returns
 * or stores its value without checks.
 */
package com.talroren.lbf.bean.wealth;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbw.bean.product.LbwRiskResultBean;

public class LbfRespQueryComplianceInfo extends BaseResponse {
    /**
     * The constructor only forwards the trade model and name to BaseResponse; all other fields
     * start null until set.
     */
    public LbfRespQueryComplianceInfo(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    /**
     * 是否是合格投资者标识
     */
    private String qualInvestorFlag;

    /**
     * 风险测评标识
     */
    private String riskFlag;

    /**
     * 风险测评有效期描述
     */
    private String riskDesc;

    /**
     * 风险测评结果
     */
    private LbwRiskResultBean riskResult;

    /**
     * 是否风险回访
     */
    private String riskReviewFlag;

    /**
     * 是否信息完善
     */
    private String infoCollectionFlag;

    /**
     * 是否有低风险等级标识
     */
    private String lowRiskLevelFlag;

    /**
     * 低风险等级描述
     */
    private String lowRiskLevelDesc;

    /**
     * 投资者类型
     */
    private String investorType;

    /**
     * 用户登录状态
     */
    private String userLoginStatus;

    /**
     * riskWarning, isPrompt, promptType, skipUrl and isExistProdLevel carry no description in the
     * code; they are plain strings like the rest.
     */
    private String riskWarning;

    private String isPrompt;

    private String promptType;

    private String skipUrl;

    private String isExistProdLevel;

    /**
     * Flags such as qualInvestorFlag are strings, not booleans, so callers compare them against
     * the string values the source sends.
     */
    public String getQualInvestorFlag() {
        return qualInvestorFlag;
    }

    public String getRiskFlag() {
        return riskFlag;
    }

    public String getRiskDesc() {
        return riskDesc;
    }

    /**
     * riskResult is the one nested object and is returned as the same reference that was set, so
     * changes made through it show up in this response.
     */
    public LbwRiskResultBean getRiskResult() {
        return riskResult;
    }

    public String getRiskReviewFlag() {
        return riskReviewFlag;
    }

    public String getInfoCollectionFlag() {
        return infoCollectionFlag;
    }

    public String getLowRiskLevelFlag() {
        return lowRiskLevelFlag;
    }

    public String getLowRiskLevelDesc() {
        return lowRiskLevelDesc;
    }

    public String getInvestorType() {
        return investorType;
    }

    public String getUserLoginStatus() {
        return userLoginStatus;
    }

    public String getRiskWarning() {
        return riskWarning;
    }

    /**
     * isPrompt and promptType are separate strings; nothing here ties a promptType value to
     * isPrompt being set.
     */
    public String getIsPrompt() {
        return isPrompt;
    }

    public String getPromptType() {
        return promptType;
    }

    /**
     * skipUrl is stored as given, with no format check.
     */
    public String getSkipUrl() {
        return skipUrl;
    }

    public String getIsExistProdLevel() {
        return isExistProdLevel;
    }

    public void setQualInvestorFlag(String qualInvestorFlag) {
        this.qualInvestorFlag = qualInvestorFlag;
    }

    public void setRiskFlag(String riskFlag) {
        this.riskFlag = riskFlag;
    }

    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
    }

    public void setRiskResult(LbwRiskResultBean riskResult) {
        this.riskResult = riskResult;
    }

    public void setRiskReviewFlag(String riskReviewFlag) {
        this.riskReviewFlag = riskReviewFlag;
    }

    public void setInfoCollectionFlag(String infoCollectionFlag) {
        this.infoCollectionFlag = infoCollectionFlag;
    }

    public void setLowRiskLevelFlag(String lowRiskLevelFlag) {
        this.lowRiskLevelFlag = lowRiskLevelFlag;
    }

    public void setLowRiskLevelDesc(String lowRiskLevelDesc) {
        this.lowRiskLevelDesc = lowRiskLevelDesc;
    }

    public void setInvestorType(String investorType) {
        this.investorType = investorType;
    }

    public void setUserLoginStatus(String userLoginStatus) {
        this.userLoginStatus = userLoginStatus;
    }

    public void setRiskWarning(String riskWarning) {
        this.riskWarning = riskWarning;
    }

    public void setIsPrompt(String isPrompt) {
        this.isPrompt = isPrompt;
    }

    public void setPromptType(String promptType) {
        this.promptType = promptType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setIsExistProdLevel(String isExistProdLevel) {
        this.isExistProdLevel = isExistProdLevel;
    }
}
