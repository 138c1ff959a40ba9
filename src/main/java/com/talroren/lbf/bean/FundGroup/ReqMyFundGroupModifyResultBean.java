/*
 * Holds the request that submits a portfolio rebalance. The constructor hands the user id and
 * token to BaseRequest, and setters fill the portfolio code, trade account, rebalance type and the
 * data that confirms the trade: the trade password or the fingerprint fields. Every field is a
 * String, and none is checked or defaulted here, so any unset field stays null.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqMyFundGroupModifyResultBean extends BaseRequest {

  /**
   * Keeps two separate tokens side by side; each setter stores its value as given, without checks.
   */
  private String changePositionToken;
  private String dealToken;

  /*  指纹开关状态 0 关闭 1打开  */

  /*  通过用户中的指纹钮获取  */
  private String fingerChangeFlg;

  /*  指纹输入信息，密文传递  */
  private String fingerprintMsg;

  /*  手机唯一标识  */
  private String imei;

  /*  regular->普通调仓 gradually->渐进调仓  */
  private String payType;

  /*  公募组合编号  */
  private String portflCode;

  /*  交易账号  */
  private String tradeAccount;

  /*  交易密码  */
  private String tradepwd;

  public ReqMyFundGroupModifyResultBean(String userId, String token) {
    super(userId, token);
  }

  public String getChangePositionToken() {
    return changePositionToken;
  }

  public String getDealToken() {
    return dealToken;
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

  public String getTradeAccount() {
    return tradeAccount;
  }

  /**
   * Returns the password string as stored; this class does no masking or encoding of it.
   */
  public String getTradepwd() {
    return tradepwd;
  }

  public void setChangePositionToken(String changePositionToken) {
    this.changePositionToken = changePositionToken;
  }

  public void setDealToken(String dealToken) {
    this.dealToken = dealToken;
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

  public void setTradeAccount(String tradeAccount) {
    this.tradeAccount = tradeAccount;
  }

  public void setTradepwd(String tradepwd) {
    this.tradepwd = tradepwd;
  }
}
