/*
 * BaseRequest subclass built from a request id and URL, which are passed unchanged to the
 * superclass constructor.
 */
package com.syreno.login.bean.request;

import com.syreno.libs.base.bean.BaseRequest;

public class ReqQuickLogin extends BaseRequest {

    public ReqQuickLogin(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public void setPhoneNO(String phoneNO) {
    }

    public void setVerifySMSNo(String verifySMSNo) {
    }
}
