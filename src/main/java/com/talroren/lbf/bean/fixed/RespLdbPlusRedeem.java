/*
 * Carries a single redeem order id string in a BaseResponse subclass, through plain accessors.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespLdbPlusRedeem extends BaseResponse {
  private String redeemOrderId;

  public String getRedeemOrderId() {
    return redeemOrderId;
  }

  public void setRedeemOrderId(String redeemOrderId) {
    this.redeemOrderId = redeemOrderId;
  }
}
