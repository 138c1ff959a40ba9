/*
 * Adds nothing of its own: both constructors pass the request id and URL, and optionally the
 * content-type flag, straight to BaseLBFRequest.
 */
package com.drabenia.netrequest.bean.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

/**
 * Base of the paged LBF requests; it carries no fields of its own.
 */
public abstract class ReqBasePageLBF extends BaseLBFRequest {

    public ReqBasePageLBF(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public ReqBasePageLBF(String reqId, String reqUrl, boolean useDefaultContentType) {
        super(reqId, reqUrl, useDefaultContentType);
    }
}
