/*
 * Response for calls with no body data; it holds only the error code and message passed to
 * BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 描述：没有响应体数据
 */
public class ResponseNoData extends BaseResponse{


    public ResponseNoData(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
