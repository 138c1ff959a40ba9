/*
 * Response data for a home-page query, extending b_2. It carries two strings: whether a
 * privacy-agreement confirmation is needed, and the agreement's address.
 */
package com.talroren.lbf.bean.firstpage.base;

import com.vise.xsnow.http.mode.b_2;

/** @Description: (首页查询协议Logo) */
public class FirstPageQueryPrivacyLogo extends b_2 {

  /** 是否需要进行隐私协议确认 */
  private String isConfirmPrivacy;

  /** 隐私协议地址 */
  private String privacyUrl;

  /**
   * The flag is returned as the raw string and is never parsed to a boolean here.
   */
  public String getIsConfirmPrivacy() {
    return isConfirmPrivacy;
  }

  public String getPrivacyUrl() {
    return privacyUrl;
  }

  public void setIsConfirmPrivacy(String isConfirmPrivacy) {
    this.isConfirmPrivacy = isConfirmPrivacy;
  }

  public void setPrivacyUrl(String privacyUrl) {
    this.privacyUrl = privacyUrl;
  }
}
