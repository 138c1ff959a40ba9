/*
 * BaseRequest subclass whose only constructor passes null for both request id and URL.
 */
package com.syreno.login.bean.request;

import com.syreno.libs.base.bean.BaseRequest;

public class ReqAuthCodeBean extends BaseRequest {

    public ReqAuthCodeBean(){
        super(null,null);
    }
}
