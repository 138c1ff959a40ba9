/*
 * Login state returned to the page through BaseJsResponse. The constructor takes the JS name and
 * callback name, and the setters then fill in the token and member data.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 登录状态的回传信息
 */
public class GetLoginStatusInfo extends BaseJsResponse {
    private String token;
    private String memberId;
    /**
     * A second member identifier kept beside memberId; neither is derived from the other here.
     */
    private String enMemberId;
    /**
     * This class does no masking itself and stores exactly the string the caller provides.
     */
    private String maskMobile;
    /**
     * The source marker is stored as a plain string and is not interpreted here.
     */
    private String from;

    public GetLoginStatusInfo(String jsName, String callbackName) {
        super(jsName, callbackName);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getEnMemberId() {
        return enMemberId;
    }

    public void setEnMemberId(String enMemberId) {
        this.enMemberId = enMemberId;
    }

    public String getMaskMobile() {
        return maskMobile;
    }

    public void setMaskMobile(String maskMobile) {
        this.maskMobile = maskMobile;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
