/*
 * Wraps a single specialId String, set and read unchanged, on top of the two values the
 * constructor forwards to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**获得可选基金清单*/
public class ReqGetOptionalRecommend extends BaseRequest {
    private String specialId;

    public ReqGetOptionalRecommend(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getSpecialId() {
        return this.specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }
}
