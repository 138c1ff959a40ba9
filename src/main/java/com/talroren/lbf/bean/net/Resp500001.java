/*
 * Response with no fields of its own; the error code and message go straight to BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 描述：开放API配置接口
 */
public class Resp500001 extends BaseResponse {
    public Resp500001(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
