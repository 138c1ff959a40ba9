/*
 * Request bean for the quick-authentication application on a first subscription, holding bank ID,
 * quick-pay channel code, scene code and amount as plain Strings. Either constructor works: the
 * no-argument one passes empty strings to BaseRequest, and the other forwards token and customer
 * ID.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 首次认购快速认证申请
 */

public class ReqNetBankSendSms extends BaseRequest {
  /**
   * 银行卡ID  128字符以内 该字段在确保客户输入银行卡信息正确后返回 准备以此字段替换掉银行卡实体信息
   */
  private String bankId;
  /**
   * 快捷支付渠道代码 1 招行一网通快捷支付 2 农行手机快捷支付 3 连连手机快捷支付
   */
  private String payChnlCode;
  /**
   * 场景代码 待定 1发送短信 2回调
   */
  private String sceneCode;
  /**
   * 交易金额 以小数点后两位表示金额 例：100.00
   */
  private String transAmt;

  public ReqNetBankSendSms() {
    super("", "");
  }

  public String getBankId() {
    return bankId;
  }

  public String getPayChnlCode() {
    return payChnlCode;
  }

  public String getSceneCode() {
    return sceneCode;
  }

  public String getTransAmt() {
    return transAmt;
  }

  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  public void setPayChnlCode(String payChnlCode) {
    this.payChnlCode = payChnlCode;
  }

  public void setSceneCode(String sceneCode) {
    this.sceneCode = sceneCode;
  }

  /**
   * The amount stays text, so this class neither enforces its two-decimal form nor parses it.
   */
  public void setTransAmt(String transAmt) {
    this.transAmt = transAmt;
  }

  public ReqNetBankSendSms(String $token, String $customerID) {
    super($token, $customerID);
  }
}
