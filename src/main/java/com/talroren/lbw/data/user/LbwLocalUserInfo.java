/*
 * Stores the user's values as strings under fixed keys in the "lbwUser" file through
 * AnalyticsUtil, and derives login and investor status from them. Every read goes through get,
 * which turns null into an empty string and trims, so callers never receive null; every write goes
 * through put, which stores an empty string in place of null. getUserStatus combines the token,
 * the server login state and the qualified-investor flag into one of the three USERSTATUS values.
 */
package com.talroren.lbw.data.user;

import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.library.appinfo.AppInfo;

/**
 * 本地用户信息（lbw模块）：登录后保存的token、会员号、手机号及合规状态，存于SharedPreferences。
 */
public class LbwLocalUserInfo {
    private static final String FILE = "lbwUser";

    /** 用户状态：未登录、已登录未认证、已认证（合格投资者） */
    public enum USERSTATUS {
        LOGOUT, LOGIN, AUTH
    }

    /**
     * Reads are trimmed, so a stored " 1 " still matches "1" in the checks below and a token made
     * only of spaces reads as empty.
     */
    private static String get(String key) {
        String value = AnalyticsUtil.getString(FILE, key);
        return value == null ? "" : value.trim();
    }

    /**
     * A null write and a cleared key both read back as an empty string through get.
     */
    private static void put(String key, String value) {
        AnalyticsUtil.putString(FILE, key, value == null ? "" : value);
    }

    /**
     * Empties every user key except callPhone, which keeps its value after this call.
     */
    public static void clearUser() {
        put("encCustId", "");
        put("token", "");
        put("phone", "");
        put("memberId", "");
        put("userState", "");
        put("qualInvestor", "");
        put("pvRishEval", "");
        put("infoCollection", "");
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static String getMemberId() {
        return get("memberId");
    }

    public static void setMemberId(String memberId) {
        put("memberId", memberId);
    }

    public static String getPhone() {
        return get("phone");
    }

    public static void setPhone(String phone) {
        put("phone", phone);
    }

    public static void setEncCustId(String encCustId) {
        put("encCustId", encCustId);
    }

    public static String getCallPhone() {
        return get("callPhone");
    }

    public static void setCallPhone(String callPhone) {
        put("callPhone", callPhone);
    }

    public static String getQualInvestor() {
        return get("qualInvestor");
    }

    public static void setQualInvestor(String qualInvestor) {
        put("qualInvestor", qualInvestor);
    }

    public static void setPvRishEval(String pvRishEval) {
        put("pvRishEval", pvRishEval);
    }

    public static void setInfoCollection(String infoCollection) {
        put("infoCollection", infoCollection);
    }

    /** 登录态（0-未登录 1-已登录），取自适当性接口 */
    public static void setUserState(String userState) {
        put("userState", userState);
    }

    public static String getVersion() {
        return AppInfo.getClientVersion();
    }

    /** 有token即为已登录 */
    public static boolean getISLogin() {
        // Any non-empty trimmed token counts as logged in; the token's content is not examined.
        return getToken().length() > 0;
    }

    /** 已登录且服务端登录态为"1" */
    public static boolean getISLoginWithUserStatus() {
        return getISLogin() && "1".equals(get("userState"));
    }

    /** 已认证：合格投资者 */
    public static boolean isAuth() {
        return "1".equals(getQualInvestor());
    }

    public static USERSTATUS getUserStatus() {
        // Example: token "abc", userState "1", qualInvestor "0" gives LOGIN; the same with
        // qualInvestor "1" gives AUTH; an empty token or a userState other than "1" gives LOGOUT
        // even when qualInvestor is "1".
        if (!getISLoginWithUserStatus()) {
            return USERSTATUS.LOGOUT;
        }
        return isAuth() ? USERSTATUS.AUTH : USERSTATUS.LOGIN;
    }
}
