/*
 * Request to follow or unfollow a portfolio: BaseRequest gets the user id and token, then
 * setPortflCode and setType fill in the target and the action code.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/** 关注或者取消关注 */
public class ReqPortflFollow extends BaseRequest {
  /*  组合编号 */
  private String portflCode;
  /*  0 关注 1取消关注 */
  private String type;

  public ReqPortflFollow(String userId, String token) {
    super(userId, token);
  }

  public String getPortflCode() {
    return portflCode;
  }

  public String getType() {
    return type;
  }

  public void setPortflCode(String portflCode) {
    this.portflCode = portflCode;
  }

  public void setType(String type) {
    this.type = type;
  }
}
