/*
 * Request with no parameters of its own; both constructors pass the id, the relative URL and the
 * optional content-type flag to BaseLBFRequest.
 */
package com.syreno.libs.base.bean.request;

/**
 * 请求bean，不包括任何请求参数，但是有 reqId，reqUrl
 *
 */
public class ReqEmptyLBF extends BaseLBFRequest {

    public ReqEmptyLBF(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public ReqEmptyLBF(String reqId, String reqUrl, boolean useDefaultContentType) {
        super(reqId, reqUrl, useDefaultContentType);
    }

}
