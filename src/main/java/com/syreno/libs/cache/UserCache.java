/*
 * Holds the write side for user data received at login. Most setters forward their argument
 * unchanged to the matching UserSession setter. The encrypted mobile is the exception and goes
 * through AnalyticsUtil.saveString under the key encCustMobile. Values written here are what
 * LocalUserInfo and UserManager later read back from UserSession.
 */
package com.syreno.libs.cache;

import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 登录后保存的用户信息（与 UserSession 同一份存储）
 */
public class UserCache {

    public static void setEnMemberId(String enMemberId) {
        UserSession.setEncryptMemberId(enMemberId);
    }

    public static void setCustMobile(String mobile) {
        // Writes the user phone field, which LocalUserInfo.getPhone reads.
        UserSession.setUserphone(mobile);
    }

    public static void setEncCustMobile(String encMobile) {
        // Stored outside UserSession, so reading it back needs AnalyticsUtil and this exact key.
        AnalyticsUtil.saveString("encCustMobile", encMobile);
    }

    /** "1" 为已登录 */
    public static void setLoginStatus(String status) {
        UserSession.setIsLogin(status);
    }

    public static void setToken(String token) {
        UserSession.setToken(token);
    }

    /**
     * LocalUserInfo.getMemberId, getUserId and getCustId all read this field.
     */
    public static void setMemberId(String memberId) {
        UserSession.setMemberId(memberId);
    }

    /**
     * The only getter here; it returns the customer-service number, the same source as
     * AppConfig.getServicePhone.
     */
    public static String getServicePhone() {
        return UserSession.getCallPhone();
    }

    public static void setNickName(String nickName) {
        UserSession.setNickname(nickName);
    }

    public static void setAuthnameStatus(String status) {
        UserSession.setAuthnameStatus(status);
    }

    public static void setAuthnameLdbStatus(String status) {
        UserSession.setAuthnameldbStatus(status);
    }

    public static void setCertificateNumber(String certificateNumber) {
        UserSession.setCertificateNumber(certificateNumber);
    }

    public static void setCustName(String custName) {
        UserSession.setCustName(custName);
    }
}
