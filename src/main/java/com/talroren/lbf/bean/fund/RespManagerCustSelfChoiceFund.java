/*
 * A response with no fields of its own, which only passes a code and a message to BaseResponse.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespManagerCustSelfChoiceFund extends BaseResponse {
    public RespManagerCustSelfChoiceFund(String code, String msg) {
        super(code, msg);
    }
}
