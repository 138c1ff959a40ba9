/*
 * Request for yield analysis, carrying only the user id and token passed to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/** 收益分析的时候请求的Bean */
public class ReqYieldAnalyzeBean extends BaseRequest {
  public ReqYieldAnalyzeBean(String userId, String token) {
    super(userId, token);
  }
}
