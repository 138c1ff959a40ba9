/*
 * Reads and writes the signed-in user's profile and session values as strings in the AnalyticsUtil
 * store, each under a fixed key. Most getters trim the stored value with
 * CommonUtils.toTrimmedString. Setters return the boolean from AnalyticsUtil.saveString, and only
 * failed writes of the login flag and of the token are reported to StatisticsTracker. The member
 * id decides the key for the per-member value, so setMemberId has to come before
 * setCurrentMemberValue or getMemberIdValue can do anything.
 */
package com.talroren.lbf.user;

import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;

public class UserSession {
  public static String getAssetsIsOpen() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("assetsIsOpen"));
  }

  public static String getAuthnameStatus() {
    String res = CommonUtils.toTrimmedString(AnalyticsUtil.getString("authnameStatus"));
    return res;
  }

  public static String getCallPhone() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("call_phone"));
  }

  public static boolean setCallPhone(String callPhone) {
    return AnalyticsUtil.saveString("call_phone", callPhone);
  }

  public static String getFirstInstallId() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("firstInstallId"));
  }

  public static boolean isLogin() {
    String ret = CommonUtils.toTrimmedString(AnalyticsUtil.getString("islogin"));
    // Only the exact trimmed value "1" counts as logged in. Any other value, including the empty
    // string that AppUtil.clearUserInfo writes, gives false.
    if (ret.equals("1")) {
      return true;
    } else {
      return false;
    }
  }

  public static String getIsPassword() {
    // Unlike most getters here, the value comes back untrimmed, exactly as AnalyticsUtil returns
    // it.
    return AnalyticsUtil.getString("isPassword");
  }

  public static boolean setFirstInstallId(String appinstalledId) {
    return AnalyticsUtil.saveString("firstInstallId", appinstalledId);
  }

  public static boolean setIsLogin(String isLogin) {
    boolean result = AnalyticsUtil.saveString("islogin", isLogin);
    if (!result) {
      // The event carries the value that failed to save, so the flag that was attempted can be
      // seen in the report.
      StatisticsTracker.recordEventWithParam("", "user_info_save", "setIsLogin", isLogin);
    }
    return result;
  }

  public static String getNickname() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("nickname"));
  }

  public static String getRegisterId() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("register_id"));
  }

  public static boolean setMemberId(String memberId) {
    boolean result = AnalyticsUtil.saveString("memberId", memberId);
    return result;
  }

  public static String getToken() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("token"));
  }

  public static String getUsername() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("username"));
  }

  public static boolean setNinepass(String isninepass) {
    return AnalyticsUtil.saveString("ninepass", isninepass);
  }

  public static boolean setRegisterId(String register_id) {
    return AnalyticsUtil.saveString("register_id", register_id);
  }

  public static boolean setSessionId(String sessionId) {
    return AnalyticsUtil.saveString("sessionId", sessionId);
  }

  /**
   * A failed token write is reported as an event that does not carry the token value.
   */
  public static boolean setToken(String token) {
    boolean tokenResult = AnalyticsUtil.saveString("token", token);
    // 异常上报
    if (!tokenResult) {
      StatisticsTracker.recordEventWithParam("", "user_info_save", "setToken", "");
    }
    return tokenResult;
  }

  public static boolean setUsername(String username) {
    boolean result = AnalyticsUtil.saveString("username", username);
    return result;
  }

  public static boolean setUserphone(String userphone) {
    return AnalyticsUtil.saveString("userphone", userphone);
  }

  public static boolean setCurrentMemberValue(String memberValue) {
    // The trimmed member id is itself the storage key. With member id "1001" the value is saved
    // under the key "1001". When no member id is stored, nothing is written and the method returns
    // false.
    if (!CommonUtils.isEmpty(UserSession.getMemberId())) {
      return AnalyticsUtil.saveString(UserSession.getMemberId(), memberValue);
    } else {
      return false;
    }
  }

  public static boolean setAssetsIsOpen(String isOpen) {
    return AnalyticsUtil.saveString("assetsIsOpen", isOpen);
  }

  public static boolean setAuthnameldbStatus(String authnameldbStatus) {
    return AnalyticsUtil.saveString("authnameldbstatus", authnameldbStatus);
  }

  public static boolean setAuthnameStatus(String authnameStatus) {
    return AnalyticsUtil.saveString("authnameStatus", authnameStatus);
  }

  public static String getEncryptMemberId() {
    String t = AnalyticsUtil.getString("encryptMemberID");
    // This getter does not trim. It only replaces a null result with an empty string.
    if (t == null) {
      t = "";
    }
    return t;
  }

  public static boolean setCertificateNumber(String certificateNumber) {
    return AnalyticsUtil.saveString("certificateNumber", certificateNumber);
  }

  public static boolean setCustName(String custName) {
    return AnalyticsUtil.saveString("custName", custName);
  }

  public static void setEncryptMemberId(String encryptMemberID) {
    // The result of saveString is dropped, so callers cannot tell whether the write succeeded.
    AnalyticsUtil.saveString("encryptMemberID", encryptMemberID);
  }

  public static String getLhbIsOpen() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("lhbIsOpen"));
  }

  public static boolean setIsPassword(String isPassword) {
    return AnalyticsUtil.saveString("isPassword", isPassword);
  }

  public static boolean setLhbIsOpen(String isOpen) {
    return AnalyticsUtil.saveString("lhbIsOpen", isOpen);
  }

  public static String getSessionId() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("sessionId"));
  }

  public static boolean setNeedNine(String needNine) {
    return AnalyticsUtil.saveString("neednine", needNine);
  }

  public static boolean setNickname(String nickname) {
    return AnalyticsUtil.saveString("nickname", nickname);
  }

  public static String getMemberIdValue() {
    // This reads back what setCurrentMemberValue saved under the current member id. It returns an
    // empty string when no member id is stored.
    if (!CommonUtils.isEmpty(UserSession.getMemberId())) {
      return CommonUtils.toTrimmedString(AnalyticsUtil.getString(UserSession.getMemberId()));
    } else {
      return "";
    }
  }

  public static String getUserphone() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("userphone"));
  }

  public static String getMemberId() {
    return CommonUtils.toTrimmedString(AnalyticsUtil.getString("memberId"));
  }

  /** 客户号即会员号 */
  public static String getCustId() {
    return getMemberId();
  }

  /** 登录用的手机号 */
  public static String getClientPhone() {
    // This reads the same "userphone" key that setUserphone writes.
    return getUserphone();
  }

  /** 开户成功后保存的开户姓名 */
  public static boolean setOpenName(String openName) {
    return AnalyticsUtil.saveString("openName", openName);
  }

  /** 开户成功后保存的银行卡号（已掩码） */
  public static boolean setCardNo(String cardNo) {
    return AnalyticsUtil.saveString("cardNo", cardNo);
  }
}
