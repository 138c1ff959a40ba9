/*
 * Holds an advisor contact result: a phone type code and a telephone number, both raw strings that
 * stay null until set; the constructor forwards code and message to LbwBaseResponse.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

public class LbwRespQueryAdvisorInfo extends LbwBaseResponse {
  /** 电话类型 2-呼出 1-呼入 */
  private String phoneType = null;
  /** 理财师电话 */
  private String telephone = null;

  public LbwRespQueryAdvisorInfo(String respCode, String respMessage) {
    super(respCode, respMessage);
  }

  public String getPhoneType() {
    return phoneType;
  }

  public String getTelephone() {
    return telephone;
  }

  public void setPhoneType(String phoneType) {
    this.phoneType = phoneType;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }

}
