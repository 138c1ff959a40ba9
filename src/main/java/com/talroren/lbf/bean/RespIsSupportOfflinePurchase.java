/*
 * Response bean telling whether offline purchase is supported, with a support flag and a message,
 * both Strings, plus the token and customer ID passed to BaseResponse.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 是否支持线下申购反参
 */
public class RespIsSupportOfflinePurchase extends BaseResponse {
  /**
   * 是否支持线下申购字段
   */
  private String isSupportPurchase;
  /**
   * 是否支持线下申购提示(如不支持不调用直销申购接口)
   */
  private String offlinePurchaseMsg;

  public RespIsSupportOfflinePurchase(String $token, String $customerID) {
    super($token, $customerID);
  }

  /**
   * Returns the flag as a String exactly as set; this class never turns it into a boolean.
   */
  public String getIsSupportPurchase() {
    return this.isSupportPurchase;
  }

  public String getOfflinePurchaseMsg() {
    return this.offlinePurchaseMsg;
  }

  public void setIsSupportPurchase(String isSupportPurchase) {
    this.isSupportPurchase = isSupportPurchase;
  }

  public void setOfflinePurchaseMsg(String offlinePurchaseMsg) {
    this.offlinePurchaseMsg = offlinePurchaseMsg;
  }
}
