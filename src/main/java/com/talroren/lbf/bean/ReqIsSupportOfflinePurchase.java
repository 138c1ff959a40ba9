/*
 * Asks whether offline purchase is supported, carrying only a product type beside the token and
 * customer ID held by BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqIsSupportOfflinePurchase extends BaseRequest {
  private String productType;

  public ReqIsSupportOfflinePurchase(String $token, String $customerID) {
    super($token, $customerID);
  }

  public String getProductType() {
    return this.productType;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }
}
