/*
 * BaseRequest subclass built from a request id and URL, which are passed unchanged to the
 * superclass constructor.
 */
package com.syreno.login.bean.request;

import com.syreno.libs.base.bean.BaseRequest;

public class ReqLogin extends BaseRequest {

    public ReqLogin(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public void setCustLoginPsw(String custLoginPsw) {
    }


    public void setCustMobile(String custMobile) {
    }
}
