/*
 * Carries an offline portfolio purchase order. The constructor hands the user id and token to
 * BaseRequest, and setters fill in the amount, bank, portfolio code and name, trade account,
 * voucher, cash deduction and the data that confirms the deal. Every field is a String, so amounts
 * such as balance and deduceCash travel as text, and no parsing happens here. Nothing is validated
 * or defaulted, so an unset field stays null.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/** 线下组合购买 */
public class ReqPortflOfflinePurchase extends BaseRequest {
  /**
   * balance is kept as text; a value such as "1000.00" passes through unchanged, with no rounding
   * or range check.
   */
  private String balance;
  private String bankId;
  private String dealToken;
  private String deduceCash;
  /**
   * The fingerprint fields sit beside tradepwd; this class leaves the choice between them to the
   * caller.
   */
  private String fingerChangeFlg;
  private String fingerprintMsg;
  private String imei;
  private String payType;
  private String portflCode;
  private String portflName;
  private String tradeAccount;
  private String tradepwd;
  /**
   * vouchersId holds one string value; with no voucher it simply stays null.
   */
  private String vouchersId;

  public ReqPortflOfflinePurchase(String userId, String token) {
    super(userId, token);
  }

  public String getBalance() {
    return balance;
  }

  public String getBankId() {
    return bankId;
  }

  public String getDealToken() {
    return dealToken;
  }

  public String getDeduceCash() {
    return deduceCash;
  }

  public String getFingerChangeFlg() {
    return fingerChangeFlg;
  }

  public String getFingerprintMsg() {
    return fingerprintMsg;
  }

  public String getImei() {
    return imei;
  }

  public String getPayType() {
    return payType;
  }

  public String getPortflCode() {
    return portflCode;
  }

  public String getPortflName() {
    return portflName;
  }

  public String getTradeAccount() {
    return tradeAccount;
  }

  public String getTradepwd() {
    return tradepwd;
  }

  public String getVouchersId() {
    return vouchersId;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  public void setDealToken(String dealToken) {
    this.dealToken = dealToken;
  }

  public void setDeduceCash(String deduceCash) {
    this.deduceCash = deduceCash;
  }

  public void setFingerChangeFlg(String fingerChangeFlg) {
    this.fingerChangeFlg = fingerChangeFlg;
  }

  public void setFingerprintMsg(String fingerprintMsg) {
    this.fingerprintMsg = fingerprintMsg;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setPortflCode(String portflCode) {
    this.portflCode = portflCode;
  }

  public void setPortflName(String portflName) {
    this.portflName = portflName;
  }

  public void setTradeAccount(String tradeAccount) {
    this.tradeAccount = tradeAccount;
  }

  public void setTradepwd(String tradepwd) {
    this.tradepwd = tradepwd;
  }

  public void setVouchersId(String vouchersId) {
    this.vouchersId = vouchersId;
  }
}
