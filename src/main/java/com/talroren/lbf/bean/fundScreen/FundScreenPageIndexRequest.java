/*
 * Adds no fields of its own; the constructor only forwards both arguments to BaseRequest.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 分页查询（基金行业等）的请求参数
 */
public class FundScreenPageIndexRequest extends BaseRequest {
    public FundScreenPageIndexRequest(String transCode, String version) {
        super(transCode, version);
    }
}
