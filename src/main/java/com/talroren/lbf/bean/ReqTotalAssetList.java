/*
 * Request that adds no fields and only forwards token and customer ID to BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqTotalAssetList extends BaseRequest {
	public ReqTotalAssetList(String $token, String $customerID) {
      super($token, $customerID);
    } 
}
