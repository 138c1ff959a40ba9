package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * An error reply of the gateway (its code and message), or "999" when the reply could not be
 * parsed.
 */
public class ResponseError extends BaseResponse {

    public ResponseError(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
