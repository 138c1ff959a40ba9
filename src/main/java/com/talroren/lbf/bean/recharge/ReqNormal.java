/*
 * Request type with no fields of its own, passing code and message to BaseRequest.
 */
package com.talroren.lbf.bean.recharge;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqNormal extends BaseRequest {

    public ReqNormal(String code, String message) {
        super(code, message);
    }
}
