/*
 * Holds one proId String, set and read unchanged. The constructor only forwards its two arguments
 * to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询推荐基金*/
public class ReqQryRecommendFund extends BaseRequest {
    private String proId;

    public ReqQryRecommendFund(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getProId() {
        return this.proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
