/*
 * A request carrying only the transaction code and version from BaseRequest, for calls that need
 * no parameters.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 不需要传任何参数的请求参数基类
 */
public class FundScreenNoParameterRequest extends BaseRequest {

    public FundScreenNoParameterRequest(String transCode, String version) {
        super(transCode, version);
    }
}
