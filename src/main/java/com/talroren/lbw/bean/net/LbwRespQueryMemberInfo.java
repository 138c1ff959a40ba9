/*
 * Holds a member profile result: real name, bound card number, certificate number and type, masked
 * mobile and name, ordinary and private-fund risk levels with their prompt values, and qualified
 * investor state with its URL. All are raw strings set through setters and null until then. The
 * constructor forwards code and message to LbwBaseResponse, and nothing here masks, formats or
 * validates any value.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

/**
 * Getters return exactly what was stored, so whether a value is masked depends only on what the
 * server sent.
 */
public class LbwRespQueryMemberInfo extends LbwBaseResponse {
  /** 认证姓名 */
  private String authRealName;
  /** 银行卡号 */
  private String bindCardNumber;
  /** 证件号码 */
  private String certificateNo;
  /** 证件类型 */
  private String certificateType;
  /** 认证手机号码 */
  private String maskMobile;
  /** 脱敏姓名 */
  private String maskName;
  /** 普通风险等级（0~5） PJT_RISK_LEVEL-> 产品 投资者投资品种选择(0~5) */
  private String pbRishEval;
  /** 普通风险弹出提示,「用户已经进行过风险测评」 */
  private String pbRishEvalUrl;
  /** 私募风险等级 */
  private String pvRishEval;
  /** 私募风险弹出提示,「用户已经进行过风险测评」 */
  private String pvRishEvalUrl;
  /** 私募-合格投资者认证 */
  private String qualInvestor;
  /** 合格投资者请求URl */
  private String qualInvestorUrl;

  public LbwRespQueryMemberInfo(String respCode, String respMessage) {
    super(respCode, respMessage);
  }

  public String getAuthRealName() {
    return authRealName;
  }

  public String getBindCardNumber() {
    return bindCardNumber;
  }

  public String getCertificateNo() {
    return certificateNo;
  }

  public String getCertificateType() {
    return certificateType;
  }

  public String getMaskMobile() {
    return maskMobile;
  }

  public String getMaskName() {
    return maskName;
  }

  /**
   * Returned as text; parse it before any numeric comparison, as nothing here checks that it falls
   * in the documented 0 to 5 range.
   */
  public String getPbRishEval() {
    return pbRishEval;
  }

  public String getPbRishEvalUrl() {
    return pbRishEvalUrl;
  }

  /**
   * The private-fund level is kept apart from pbRishEval; the two are never compared or merged
   * here.
   */
  public String getPvRishEval() {
    return pvRishEval;
  }

  public String getPvRishEvalUrl() {
    return pvRishEvalUrl;
  }

  public String getQualInvestor() {
    return qualInvestor;
  }

  /**
   * Returned as stored, with no check that it is a well-formed URL.
   */
  public String getQualInvestorUrl() {
    return qualInvestorUrl;
  }

  public void setAuthRealName(String authRealName) {
    this.authRealName = authRealName;
  }

  public void setBindCardNumber(String bindCardNumber) {
    this.bindCardNumber = bindCardNumber;
  }

  public void setCertificateNo(String certificateNo) {
    this.certificateNo = certificateNo;
  }

  public void setCertificateType(String certificateType) {
    this.certificateType = certificateType;
  }

  public void setMaskMobile(String maskMobile) {
    this.maskMobile = maskMobile;
  }

  public void setMaskName(String maskName) {
    this.maskName = maskName;
  }

  public void setPbRishEval(String pbRishEval) {
    this.pbRishEval = pbRishEval;
  }

  public void setPbRishEvalUrl(String pbRishEvalUrl) {
    this.pbRishEvalUrl = pbRishEvalUrl;
  }

  public void setPvRishEval(String pvRishEval) {
    this.pvRishEval = pvRishEval;
  }

  public void setPvRishEvalUrl(String pvRishEvalUrl) {
    this.pvRishEvalUrl = pvRishEvalUrl;
  }

  public void setQualInvestor(String qualInvestor) {
    this.qualInvestor = qualInvestor;
  }

  public void setQualInvestorUrl(String qualInvestorUrl) {
    this.qualInvestorUrl = qualInvestorUrl;
  }
}
