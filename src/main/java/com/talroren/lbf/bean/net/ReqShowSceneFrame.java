/*
 * Request bean with no fields of its own; everything it carries comes from BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqShowSceneFrame）
 */
public class ReqShowSceneFrame extends BaseRequest {

    public ReqShowSceneFrame() {
    }

    public ReqShowSceneFrame(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
