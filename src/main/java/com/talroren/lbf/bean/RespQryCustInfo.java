/*
 * Response bean holding a customer profile: identity and certificate data, binding and
 * verification statuses, risk evaluation and level, member level and names, picture and QR code
 * URLs, and message and usable counts. Every field is a String, including status flags and counts,
 * so any numeric or boolean meaning is left to the code that reads them. It declares no
 * constructor, so it is built through BaseResponse's no-argument constructor and then filled field
 * by field through setters.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQryCustInfo extends BaseResponse {
  private String authMobPhoneStatus;// 是否绑定手机号
  private String authnameStatus; // 是否验证姓名
  private String bindNumber; // 绑定银行卡
  /**
   * The number is stored without regard to certificateType; the two are set separately and never
   * checked against each other.
   */
  private String certificateNumber; // 身份证号
  private String certificateType; // 证件类型
  private String collectionInfoStatus; // 采集投资者信息
  private String custMobile; // 客户手机号
  /**
   * Stored and returned exactly as set; no encoding or decoding happens in this class.
   */
  private String en_memberID; // 加密会员ID
  private String ifEvaluation; // 是否风险测评0否1是
  private String isPassword; // 是否设置交易密码
  private String name; // 姓名
  /**
   * URLs are plain Strings, not java.net.URL, so setting one performs no format check.
   */
  private String pictureUrl; // 头像路径
  private String qrcodeUrl; // 二维码URl
  private String riskLevelName; // 风险等级名称
  /**
   * Only 0 and 1 are documented; any other value, or null, is stored without complaint.
   */
  private String updateInfoFlg; // 信息维护提醒（0-信息维护正常,1-客户信息缺失）
  private String isPlatinumMember; // 是否是移动铂金 0否1是
  /**
   * Level and level name are set independently; nothing keeps the name in step with the level.
   */
  private String memberLevel;
  private String memberLevelName;
  private String nickName;
  /**
   * Separate from name with no code linking them, so setting one leaves the other unchanged.
   */
  private String plainTextName;
  /**
   * Both counts are Strings, so passing them to Integer.parseInt would throw NumberFormatException
   * on null or non-numeric text.
   */
  private String messageCount;
  private String useableCount;

  public String getAuthMobPhoneStatus() {
    return authMobPhoneStatus;
  }

  public String getAuthnameStatus() {
    return authnameStatus;
  }

  public String getBindNumber() {
    return bindNumber;
  }

  public String getCertificateNumber() {
    return certificateNumber;
  }

  public String getCertificateType() {
    return certificateType;
  }

  public String getCollectionInfoStatus() {
    return collectionInfoStatus;
  }

  public String getCustMobile() {
    return custMobile;
  }

  public String getEn_memberID() {
    return en_memberID;
  }

  public String getIfEvaluation() {
    return ifEvaluation;
  }

  public String getIsPassword() {
    return isPassword;
  }

  public String getName() {
    return name;
  }

  public String getPictureUrl() {
    return pictureUrl;
  }

  public String getQrcodeUrl() {
    return qrcodeUrl;
  }

  public String getRiskLevelName() {
    return riskLevelName;
  }

  public String getUpdateInfoFlg() {
    return updateInfoFlg;
  }

  /**
   * Each setter overwrites its field with no validation, and passing null clears it.
   */
  public void setAuthMobPhoneStatus(String authMobPhoneStatus) {
    this.authMobPhoneStatus = authMobPhoneStatus;
  }

  public void setAuthnameStatus(String authnameStatus) {
    this.authnameStatus = authnameStatus;
  }

  public void setBindNumber(String bindNumber) {
    this.bindNumber = bindNumber;
  }

  public void setCertificateNumber(String certificateNumber) {
    this.certificateNumber = certificateNumber;
  }

  public void setCertificateType(String certificateType) {
    this.certificateType = certificateType;
  }

  public void setCollectionInfoStatus(String collectionInfoStatus) {
    this.collectionInfoStatus = collectionInfoStatus;
  }

  public void setCustMobile(String custMobile) {
    this.custMobile = custMobile;
  }

  public void setEn_memberID(String en_memberID) {
    this.en_memberID = en_memberID;
  }

  public void setIfEvaluation(String ifEvaluation) {
    this.ifEvaluation = ifEvaluation;
  }

  public void setIsPassword(String isPassword) {
    this.isPassword = isPassword;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPictureUrl(String pictureUrl) {
    this.pictureUrl = pictureUrl;
  }

  public void setQrcodeUrl(String qrcodeUrl) {
    this.qrcodeUrl = qrcodeUrl;
  }

  public void setRiskLevelName(String riskLevelName) {
    this.riskLevelName = riskLevelName;
  }

  public void setUpdateInfoFlg(String updateInfoFlg) {
    this.updateInfoFlg = updateInfoFlg;
  }

  public String getIsPlatinumMember() {
    return isPlatinumMember;
  }

  public void setIsPlatinumMember(String isPlatinumMember) {
    this.isPlatinumMember = isPlatinumMember;
  }

  public String getMemberLevel() {
    return memberLevel;
  }

  public void setMemberLevel(String memberLevel) {
    this.memberLevel = memberLevel;
  }

  public String getPlainTextName() {
    return plainTextName;
  }

  public void setPlainTextName(String plainTextName) {
    this.plainTextName = plainTextName;
  }

  public String getMemberLevelName() {
    return memberLevelName;
  }

  public void setMemberLevelName(String memberLevelName) {
    this.memberLevelName = memberLevelName;
  }

  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public String getMessageCount() {return messageCount;}
  public void setMessageCount(String messageCount) {this.messageCount = messageCount;}

  /**
   * Read and written as-is, like messageCount, with no bounds or format check.
   */
  public String getUseableCount() {return useableCount;}
  public void setUseableCount(String useableCount) {this.useableCount = useableCount;}
}
