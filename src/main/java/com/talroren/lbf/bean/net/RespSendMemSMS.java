/*
 * Response with no fields of its own. Only the code and message reach BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespSendMemSMS extends BaseResponse {
    public RespSendMemSMS(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
