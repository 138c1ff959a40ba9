/*
 * Request sent when a portfolio's details are opened for modifying; besides the user id and token
 * given to BaseRequest, it carries only the portfolio code.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/** 组合详情点击修改时候请求的bean */
public class ReqMyFundGroupModifyBean extends BaseRequest {
  private String portflCode;

  public ReqMyFundGroupModifyBean(String userId, String token) {
    super(userId, token);
  }

  public String getPortflCode() {
    return portflCode;
  }

  public void setPortflCode(String portflCode) {
    this.portflCode = portflCode;
  }
}
