/*
 * Holds the common response header: response code, message, a subsystem code and the user login
 * state, all as strings. The two-argument constructor fills code and message and leaves the other
 * fields null. The no-argument constructor leaves every field null for later setting.
 */
package com.talroren.lbw.bean.net;

import com.talroren.library.bean.base.BaseBean;

/** 返回基本信息 */
public class LbwResponseBody extends BaseBean {
  /** 错误码 */
  private String respCode = null;
  /** 错误信息 */
  private String respMessage = null;
  /** 子系统错误码 */
  private String subSysRepCode = null;

  /** 用户登录状态 01、未登录 02、游客登录 03、验证码登录 04、自动登录 05、密码登录 */
  private String userState;

  public LbwResponseBody(String respCode, String respMessage) {
    this.respCode = respCode;
    this.respMessage = respMessage;
  }

  public LbwResponseBody() {}

  public String getRespCode() {return respCode; }

  public String getRespMessage() {
    return respMessage;
  }

  public String getSubSysRepCode() {
    return subSysRepCode;
  }

  /**
   * Returns one of the documented two-digit codes as text, or null when unset.
   */
  public String getUserState() {return userState; }

  public void setRespCode(String respCode) {
    this.respCode = respCode;
  }

  public void setRespMessage(String respMessage) {
    this.respMessage = respMessage;
  }

  public void setSubSysRepCode(String subSysRepCode) {
    this.subSysRepCode = subSysRepCode;
  }

  public void setUserState(String userState) {  this.userState = userState;  }
}
