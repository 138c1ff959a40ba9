/*
 * Reads and writes the stored user session: login state, member id, phone, service phone,
 * asset-visibility flag, avatar, and server-issued agreement URLs and text. Most members pass
 * straight to UserSession, and several names are aliases for one stored field. So isLogin,
 * isLoggedIn and isLogined always agree, and so do getMemberId, getUserId and getCustId. The
 * account id and the agreement data go through AnalyticsUtil, and the avatar through
 * ZApplication's preference helper.
 */
package com.syreno.libs.user;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;

/**
 * 本地保存的用户信息（基于 UserSession 的同一份存储）。
 */
public class LocalUserInfo {

    public static boolean isLogin() { return UserSession.isLogin(); }
    public static boolean isLoggedIn() { return UserSession.isLogin(); }
    public static boolean isLogined() { return UserSession.isLogin(); }

    /** "1" 已登录，其他为未登录 */
    public static void setLoginState(String state) { UserSession.setIsLogin(state); }

    /**
     * The token is trimmed, whereas getMemberId and getPhone return UserSession values unchanged.
     */
    public static String getToken() { return CommonUtils.toTrimmedString(UserSession.getToken()); }

    public static String getMemberId() { return UserSession.getMemberId(); }
    public static void setMemberId(String memberId) { UserSession.setMemberId(memberId); }
    public static String getUserId() { return UserSession.getMemberId(); }
    /**
     * No separate customer id is stored; this returns the member id.
     */
    public static String getCustId() { return UserSession.getMemberId(); }

    public static String getPhone() { return UserSession.getUserphone(); }
    public static String getPhoneNumber() { return UserSession.getUserphone(); }
    public static void setPhone(String phone) { UserSession.setUserphone(phone); }
    /**
     * setPhone and savePhone both write the field that getPhone and getPhoneNumber read.
     */
    public static void savePhone(String phone) { UserSession.setUserphone(phone); }

    /** 客服电话 */
    public static String getCallPhone() { return UserSession.getCallPhone(); }
    public static String getServicePhone() { return UserSession.getCallPhone(); }

    /** 资产/收益是否显示 */
    public static String getAssetsEyesIsOpen() { return UserSession.getAssetsIsOpen(); }
    public static void setAssetsEyesIsOpen(String open) { UserSession.setAssetsIsOpen(open); }
    /**
     * Both setters write the flag that getAssetsEyesIsOpen reads, and it is kept as a String.
     */
    public static void setAssetsIsOpen(String open) { UserSession.setAssetsIsOpen(open); }

    /**
     * Write-only here; no getter in this class reads accountId back.
     */
    public static void saveAccountId(String accountId) { AnalyticsUtil.saveString("accountId", accountId); }

    /** 头像地址 */
    public static String getAvatarUrl() {
        // Reads the key userheader and trims the value.
        return CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("userheader"));
    }

    /** 服务端下发的协议地址与活动文字 */
    public static String getServiceAgreementUrl() { return AnalyticsUtil.getConfigUrl("serviceAgreementUrl"); }
    /**
     * Uses the same AnalyticsUtil.getConfigUrl lookup as UrlConfig, but with fixed keys and no
     * trimming.
     */
    public static String getPrivacyAgreementUrl() { return AnalyticsUtil.getConfigUrl("privacyAgreementUrl"); }
    public static String getActiveText() { return AnalyticsUtil.getConfigUrl("activeText"); }
}
