/*
 * Response bean for a login result that exposes memberId, token, custMobile, en_memberID and
 * userStatus through getters only.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 短信验证码登录返回; userStatus "01" = existing account, "00" = account just created.
 */
public class RespQuickLogin extends BaseResponse {
    /**
     * No setter or constructor assigns these private fields, so they stay null unless filled by
     * reflection, as field-based deserializers do.
     */
    private String memberId;
    private String token;
    private String custMobile;
    private String en_memberID;
    private String userStatus;

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getEn_memberID() {
        return en_memberID;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
