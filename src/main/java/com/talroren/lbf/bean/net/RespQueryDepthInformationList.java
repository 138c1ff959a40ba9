/*
 * Response with no fields of its own; the constructor forwards the error code and message to
 * BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 描述：深度资讯
 */
public class RespQueryDepthInformationList extends BaseResponse {

    public RespQueryDepthInformationList(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
