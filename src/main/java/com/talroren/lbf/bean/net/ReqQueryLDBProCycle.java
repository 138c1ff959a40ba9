/*
 * Declares no fields. It only forwards its two constructor arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询周期产品信息Bean*/
public class ReqQueryLDBProCycle extends BaseRequest {
    public ReqQueryLDBProCycle(String serviceId, String version) {
        super(serviceId, version);
    }
}
