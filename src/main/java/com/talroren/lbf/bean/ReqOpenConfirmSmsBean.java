/*
 * Request bean for SMS confirmation of one-click account opening, carrying the customer
 * authorization order number plus two selector codes. The bean only holds these Strings; it does
 * not check their values or enforce any order between sending and verifying.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 新网银行一键开户短信确认
 */

public class ReqOpenConfirmSmsBean extends BaseRequest {
  /**
   * 客户授权订单号
   */
  private String custAUTOrderId;
  /**
   * 操作类型 1发送短信 2验证短信
   */
  private String operatorType;
  /**
   * 验证类型 1只验证短信 2短信验证后开户
   */
  private String verifyType;

  /**
   * This is the only constructor, so every instance must be given a token and customer ID, even if
   * they are null.
   */
  public ReqOpenConfirmSmsBean(String $token, String $customerID) {
    super($token, $customerID);
  }

  public String getCustAUTOrderId() {
    return custAUTOrderId;
  }

  public String getOperatorType() {
    return operatorType;
  }

  public String getVerifyType() {
    return verifyType;
  }

  public void setCustAUTOrderId(String custAUTOrderId) {
    this.custAUTOrderId = custAUTOrderId;
  }

  public void setOperatorType(String operatorType) {
    this.operatorType = operatorType;
  }

  public void setVerifyType(String verifyType) {
    this.verifyType = verifyType;
  }
}
