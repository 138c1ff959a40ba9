/*
 * Request for the performance data of the user's picks, carrying only the user id and token given
 * to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/** 我的自选业绩表现数据 */
public class ReqPortflFitPerformance extends BaseRequest {

  public ReqPortflFitPerformance(String userId, String token) {
    super(userId, token);
  }
}
