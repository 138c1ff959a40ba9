/*
 * Request type with no fields of its own; it only forwards functionCode and userToken to
 * BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqQryInvPreference extends BaseRequest {

    public ReqQryInvPreference(String functionCode, String userToken) {
        super(functionCode, userToken);
    }
}
