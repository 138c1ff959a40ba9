/*
 * Adds no fields. It only forwards its two constructor arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**得到风险评测链接*/
public class ReqGetRiskEvaluationUrl extends BaseRequest {
    public ReqGetRiskEvaluationUrl(String serviceid, String version) {
        super(serviceid, version);
    }
}
