package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Error response with just the base code and message.
 */
public class ResponseError extends BaseResponse {


    public ResponseError(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
