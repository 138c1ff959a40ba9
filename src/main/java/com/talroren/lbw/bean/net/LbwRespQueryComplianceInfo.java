/*
 * Carries the compliance checks for a user before buying: anti-money-laundering collection, risk
 * prompt and its type, risk assessment state and wording, investor classification, qualified
 * investor state, login state and an earlier assessment result. Every flag is a raw string whose
 * codes are given only in the field comments. The encodings differ, such as 0/1 for isPrompt but
 * 1/2 for lowRiskLevelFlag, so each flag must be compared against its own codes. Nothing here
 * reads or combines the flags; callers decide which prompt to show.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwRiskResultBean;

/**
 * Fields have no initializer, so each is null until its setter runs; none of them has a lazy
 * default.
 */
public class LbwRespQueryComplianceInfo extends LbwBaseResponse {
  /** 反洗钱存款人身份信息采集标识（0-已采集，1-未采集） */
  private String infoCollectionFlag;
  /** 是否弹出风险提示（0-不弹 1-弹） */
  private String isPrompt;
  /** 是否是最低风险等级（1-是，2-否） */
  private String lowRiskLevelFlag;
  /** 低风险等级提示语 */
  private String lowRiskLevelDesc;
  /**
   * 是否已销售且目前持有公募基金
   * （0-否，1-是）
   */
  private String isExistProdLevel;
  /** 弹出框类型（0-投资者分类弹框 1-风险测评弹框） */
  private String promptType;
  /** 风险测评状态（1-未测评  2-风险测评过期） */
  private String riskFlag;
  /** 风险测评提示语 */
  private String riskDesc;
  /** 投资者分类状态（1-否 2-是） */
  private String investorType;
  /** 投资者是否适当性匹配需重新填写（0-否，1-是） */
  private String riskReviewFlag;
  /** 风险警示语 */
  private String riskWarning;
  /** 是否去适当性（1-否  2-是） */
  private String skipUrl;
  /** 用户登录态（0-未登录 1-已登录） */
  private String userLoginStatus;
  /** 合格投资者状态 0：不合格、1：合格、2：过期 */
  private String qualInvestorFlag;
  /** 已经测评结果 PJT_RISK_LEVEL-> 产品 投资者投资品种选择(0~5) */
  private LbwRiskResultBean riskResult;

  /**
   * Only constructor; code and message go to LbwBaseResponse and every compliance field starts
   * null.
   */
  public LbwRespQueryComplianceInfo(String respCode, String respMessage) {
    super(respCode, respMessage);
  }

  public String getInfoCollectionFlag() {
    return infoCollectionFlag;
  }

  public String getInvestorType() {
    return investorType;
  }

  public String getIsExistProdLevel() {
    return isExistProdLevel;
  }

  public String getIsPrompt() {
    return isPrompt;
  }

  public String getLowRiskLevelDesc() {
    return lowRiskLevelDesc;
  }

  public String getLowRiskLevelFlag() {
    return lowRiskLevelFlag;
  }

  public String getPromptType() {
    return promptType;
  }

  public String getQualInvestorFlag() {
    return qualInvestorFlag;
  }

  public String getRiskDesc() {
    return riskDesc;
  }

  public String getRiskFlag() {
    return riskFlag;
  }

  /**
   * Returns the nested result bean as stored, or null when the response carried none.
   */
  public LbwRiskResultBean getRiskResult() {
    return riskResult;
  }

  public String getRiskReviewFlag() {
    return riskReviewFlag;
  }

  public String getRiskWarning() {
    return riskWarning;
  }

  public String getSkipUrl() {
    return skipUrl;
  }

  /**
   * Login state codes here are 0/1, unlike userLoginStatus in LbwRespQuerySpecialInfo, which
   * documents 1/2, so do not share comparison code between the two.
   */
  public String getUserLoginStatus() {
    return userLoginStatus;
  }

  public void setInfoCollectionFlag(String infoCollectionFlag) {
    this.infoCollectionFlag = infoCollectionFlag;
  }

  public void setInvestorType(String investorType) {
    this.investorType = investorType;
  }

  public void setIsExistProdLevel(String isExistProdLevel) {
    this.isExistProdLevel = isExistProdLevel;
  }

  public void setIsPrompt(String isPrompt) {
    this.isPrompt = isPrompt;
  }

  public void setLowRiskLevelDesc(String lowRiskLevelDesc) {
    this.lowRiskLevelDesc = lowRiskLevelDesc;
  }

  public void setLowRiskLevelFlag(String lowRiskLevelFlag) {
    this.lowRiskLevelFlag = lowRiskLevelFlag;
  }

  public void setPromptType(String promptType) {
    this.promptType = promptType;
  }

  public void setQualInvestorFlag(String qualInvestorFlag) {
    this.qualInvestorFlag = qualInvestorFlag;
  }

  public void setRiskDesc(String riskDesc) {
    this.riskDesc = riskDesc;
  }

  public void setRiskFlag(String riskFlag) {
    this.riskFlag = riskFlag;
  }

  public void setRiskResult(LbwRiskResultBean riskResult) {
    this.riskResult = riskResult;
  }

  public void setRiskReviewFlag(String riskReviewFlag) {
    this.riskReviewFlag = riskReviewFlag;
  }

  public void setRiskWarning(String riskWarning) {
    this.riskWarning = riskWarning;
  }

  /**
   * The field's documented values are 1 and 2; this class only stores the string and never treats
   * it as an address.
   */
  public void setSkipUrl(String skipUrl) {
    this.skipUrl = skipUrl;
  }

  public void setUserLoginStatus(String userLoginStatus) {
    this.userLoginStatus = userLoginStatus;
  }
}
