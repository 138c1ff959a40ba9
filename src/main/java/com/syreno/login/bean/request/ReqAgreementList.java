/*
 * BaseRequest subclass whose constructors pass a request id and URL straight to the superclass.
 */
package com.syreno.login.bean.request;

import com.syreno.libs.base.bean.BaseRequest;

public class ReqAgreementList extends BaseRequest {

    public ReqAgreementList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public void setAgreementScent(String agreementScent) {
    }

    /**
     * The no-argument form passes empty strings for both id and URL.
     */
    public ReqAgreementList() {
        super("", "");
    }

}
