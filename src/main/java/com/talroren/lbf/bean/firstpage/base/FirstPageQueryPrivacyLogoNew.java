/*
 * Response data for a home-page query, extending b_2. It holds the privacy-agreement address, the
 * user-service-agreement address, and a numeric id, version, creation time and modification time,
 * each with a plain getter and setter.
 */
package com.talroren.lbf.bean.firstpage.base;

import com.vise.xsnow.http.mode.b_2;

/** @Description: (首页查询协议Logo new) */
public class FirstPageQueryPrivacyLogoNew extends b_2 {

  /**
   * The four long fields stay 0 until set, so this class cannot tell a received 0 from a value
   * that was never filled in.
   */
  private long createTime;
  private long id;
  private long modifyTime;
  private long version;
  /** 隐私协议地址 */
  private String privacyUrl;
  /** 用户服务协议地址 */
  private String userServiceUrl;

  public long getCreateTime() {
    return createTime;
  }

  public long getId() {
    return id;
  }

  public long getModifyTime() {
    return modifyTime;
  }

  public String getPrivacyUrl() {
    return privacyUrl;
  }

  public String getUserServiceUrl() {
    return userServiceUrl;
  }

  public long getVersion() {
    return version;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
  }

  public void setPrivacyUrl(String privacyUrl) {
    this.privacyUrl = privacyUrl;
  }

  public void setUserServiceUrl(String userServiceUrl) {
    this.userServiceUrl = userServiceUrl;
  }

  public void setVersion(long version) {
    this.version = version;
  }
}
