/*
 * BaseRequest subclass that forwards the given request id and URL to the superclass constructor.
 */
package com.syreno.login.bean.request;

import com.syreno.libs.base.bean.BaseRequest;

public class ReqIcoInfo extends BaseRequest {

    public ReqIcoInfo(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public void setIconType(String iconType) {
    }
}
