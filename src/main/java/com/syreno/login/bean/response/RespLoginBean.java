/*
 * Login response fields that LoginActivity.onLoginResult copies into UserCache and LbwUserInfo
 * before branching on loginStatus.
 */
package com.syreno.login.bean.response;

public class RespLoginBean extends com.vise.xsnow.http.mode.b_2 {
    private String custMobile;
    /**
     * Compared with "01" or "00"; any other value, null included, takes neither branch.
     */
    private String loginStatus;
    private String token;
    private String memberId;
    private String enMemberId;

    public String getEnMemberId() {
        return enMemberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getCustMobile() {
        return custMobile;
    }
}
