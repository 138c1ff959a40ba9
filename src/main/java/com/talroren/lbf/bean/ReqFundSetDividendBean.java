/*
 * Request bean that carries the fields needed to set a default dividend method: a deal token, the
 * trade password, fingerprint flag and message, the chosen method, fund codes, device identity,
 * trade channel and trade account. A caller builds it with a session token and customer ID, which
 * go to BaseRequest, then fills it through the setters. The class only stores values and does no
 * validation or conversion.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 设置默认分红方式
 */

public class ReqFundSetDividendBean extends BaseRequest {
  /**
   * 登录后的交易密码校验凭证，客户凭此Token完成登录后的交易密码验证和交易调用
   */
  private String dealToken;
  /**
   * 交易密码
   */
  private String dealpwd;
  /**
   * 分红方式
   * 例：1 分红再投 2 现金分红
   */
  private String dividendmethod;
  /**
   * 指纹标志
   * 例：0否1是
   */
  private String fingerChangeFlg;
  /**
   * 指纹加密信息
   */
  private String fingerprintMsg;
  /**
   * 基金代码列表
   */
  private String fundCodeList;
  /**
   * 手机身份信息
   * 例：EXXXXXXXXXX
   */
  private String imei;
  /**
   * 交易渠道
   * 例：07实时交易渠道
   */
  private String payType;
  /**
   * 交易账号
   * 例：1000000000
   */
  private String tradeacco;


  /**
   * Forwards token and customer ID unchanged to BaseRequest. Every field declared here stays null
   * until its setter is called.
   */
  public ReqFundSetDividendBean(String $token, String $customerID) {
    super($token, $customerID);
  }

  public String getDealToken() {
    return dealToken;
  }

  public String getDealpwd() {
    return dealpwd;
  }

  public String getDividendmethod() {
    return dividendmethod;
  }

  public String getFingerChangeFlg() {
    return fingerChangeFlg;
  }

  public String getFingerprintMsg() {
    return fingerprintMsg;
  }

  /**
   * Fund codes are held in one String rather than a list, so this class does not join or split
   * multiple codes.
   */
  public String getFundCodeList() {
    return fundCodeList;
  }

  public String getImei() {
    return imei;
  }

  public String getPayType() {
    return payType;
  }

  public String getTradeacco() {
    return tradeacco;
  }

  public void setDealToken(String dealToken) {
    this.dealToken = dealToken;
  }

  public void setDealpwd(String dealpwd) {
    this.dealpwd = dealpwd;
  }

  public void setDividendmethod(String dividendmethod) {
    this.dividendmethod = dividendmethod;
  }

  /**
   * The flag is a String code, not a boolean, and is stored as given with no check against the
   * documented values.
   */
  public void setFingerChangeFlg(String fingerChangeFlg) {
    this.fingerChangeFlg = fingerChangeFlg;
  }

  public void setFingerprintMsg(String fingerprintMsg) {
    this.fingerprintMsg = fingerprintMsg;
  }

  public void setFundCodeList(String fundCodeList) {
    this.fundCodeList = fundCodeList;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setTradeacco(String tradeacco) {
    this.tradeacco = tradeacco;
  }

  /**
   * The no-argument form passes empty strings, not null, for both token and customer ID to
   * BaseRequest.
   */
  public ReqFundSetDividendBean() {
    super("","");
  }
}
