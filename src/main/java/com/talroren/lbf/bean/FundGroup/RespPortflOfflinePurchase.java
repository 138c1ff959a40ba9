/*
 * Response to an offline portfolio purchase, holding the order id, a transaction message and a
 * status string, all read back through getters.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

/** 线下组合购买 */
public class RespPortflOfflinePurchase extends BaseResponse {
  private String orderId;
  private String txnMessage;

  /*查询时需要注意区分受理、缴款和收益分配状态，格式为：“txnStatus”+“_”+“缴款状态”……*/
  private String txnStatus;

  public String getOrderId() {
    return orderId;
  }

  public String getTxnMessage() {
    return txnMessage;
  }

  /**
   * Returns the combined status string whole; splitting it at the underscores is left to the
   * caller.
   */
  public String getTxnStatus() {
    return txnStatus;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setTxnMessage(String txnMessage) {
    this.txnMessage = txnMessage;
  }

  public void setTxnStatus(String txnStatus) {
    this.txnStatus = txnStatus;
  }
}
