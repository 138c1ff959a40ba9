/*
 * Request carrying an SMS code, a request order id and an operator type for bank-card SMS
 * verification. The same bean serves both to confirm the code and to ask for it to be sent again.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqBankCardValConfirmAndSendAgain extends BaseRequest {

  private String mpSmsValCode;
  private String reqOrderId;
  private String operatorType;

  /**
   * Even the no-argument form goes through BaseRequest's two-argument constructor, passing empty
   * strings for both values.
   */
  public ReqBankCardValConfirmAndSendAgain() {
    super("", "");
  }

  public String getMpSmsValCode() {
    return mpSmsValCode;
  }

  public String getOperatorType() {
    return operatorType;
  }

  public String getReqOrderId() {
    return reqOrderId;
  }

  public void setMpSmsValCode(String mpSmsValCode) {
    this.mpSmsValCode = mpSmsValCode;
  }

  public void setOperatorType(String operatorType) {
    this.operatorType = operatorType;
  }

  public void setReqOrderId(String reqOrderId) {
    this.reqOrderId = reqOrderId;
  }

  public ReqBankCardValConfirmAndSendAgain(String sessionId, String productCode) {
    super(sessionId, productCode);
  }
}
