/*
 * BaseRequest subclass whose only constructor passes null for both request id and URL.
 */
package com.syreno.login.bean.request;

import com.syreno.libs.base.bean.BaseRequest;

public class ReqRegistBean extends BaseRequest {

    public ReqRegistBean(){
        super(null,null);
    }
}
