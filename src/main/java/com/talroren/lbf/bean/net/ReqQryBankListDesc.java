/*
 * Carries one proType String for a bank list request. The constructor forwards its two arguments
 * to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询银行列表详情Bean*/
public class ReqQryBankListDesc extends BaseRequest {
    private String proType;

    public ReqQryBankListDesc(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getProType() {
        return this.proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }
}
