/*
 * Carries four strings returned by a trade status query: transBuyType, transStatus, orderId and
 * equityNo. It only stores and returns them, and each is null until its setter runs.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

/** 查询订单状态返回类 */
public class RespQueryTradeStatus extends BaseResponse {
  private String transBuyType;
  /**
   * Kept as a raw String with no fixed set of allowed values enforced here.
   */
  private String transStatus;
  private String orderId;
  private String equityNo;

  public String getTransBuyType() {
    return transBuyType;
  }

  public void setTransBuyType(String transBuyType) {
    this.transBuyType = transBuyType;
  }

  public String getTransStatus() {
    return transStatus;
  }

  public void setTransStatus(String transStatus) {
    this.transStatus = transStatus;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getEquityNo() {
    return equityNo;
  }

  public void setEquityNo(String equityNo) {
    this.equityNo = equityNo;
  }
}
