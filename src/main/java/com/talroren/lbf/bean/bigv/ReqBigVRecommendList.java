package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 
 * 大V推荐列表Request
 *
 */

public class ReqBigVRecommendList extends BaseRequest {

    /**
     * RespBigVRecommendList Request构造函数
     * 
     * @param reqId
     *            请求GUID
     * @param reqUrl
     *            请求URL
     */
    public ReqBigVRecommendList(String reqId, String reqUrl) {
        // The request has no parameters beyond the ones init() fills in as headers.
        super(reqId, reqUrl);
    }

}
