/*
 * Static setters persist login results (token, phone, customer id and its encrypted form) as
 * strings in default preferences under fixed keys. The class also declares an enum of user status
 * values.
 */
package com.syreno.libs.bean.user;

import com.talroren.library.prefs.PreferenceUtils;

/**
 * @category 登陆成功后用户信息
 */
public class LbwUserInfo {
    public static void setToken(String token) {
        PreferenceUtils.putDefaultString("LBW_USER_TOKEN", token);
    }

    public static void setPhone(String phone) {
        PreferenceUtils.putDefaultString("LBW_USER_PHONE", phone);
    }

    public static void setCustId(String id) {
        PreferenceUtils.putDefaultString("LBW_USER_CUSTID",id);
    }

    public static void setEncCustId(String id) {
        PreferenceUtils.putDefaultString("LBW_USER_ENCCUSTID",id);
    }

    public enum USERSTATUS {
        LOGOUT,
        LOGIN,
        AUTHENTICATION,
        PVRISHEVALEND,
        INFOCOLLECTION,
        AUTHENTICATIONANDPVRISHEVALEND
    }
}
