/*
 * User data bean holding member id, token, mobile numbers, name and authentication status strings,
 * read only through getters. No setters are declared here, so each getter returns whatever value
 * its field holds, or null if it was never assigned.
 */
package com.syreno.libs.bean.user;

import com.talroren.library.bean.base.BaseBean;

/**
 * 用户对象
 *
 */

public class UserInfoBean extends BaseBean {


    /**
     * Protected, so subclasses can assign these fields; this class itself only reads them.
     */
    protected String memberId;
    protected String token;
    protected String custMobile;
    protected String authnameStatus;
    protected String authnameLDBstatus;
    protected String certificateNumber;
    protected String nickName;
    protected String custName;
    protected String encCustMobile;

    public UserInfoBean() {
    }


    public String getAuthnameLDBstatus() {
        return authnameLDBstatus;
    }


    public String getAuthnameStatus() {
        return authnameStatus;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getCustName() {
        return custName;
    }

    private String enMemberId = null;

    public String getEn_memberID() {
        return  enMemberId;
    }

    public String getEncCustMobile() {
        return encCustMobile;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }
}
