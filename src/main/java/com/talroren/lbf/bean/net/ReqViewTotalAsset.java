/*
 * Carries one acctType String for a total asset query. The constructor forwards its two arguments
 * to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查看总资产Bean*/
public class ReqViewTotalAsset extends BaseRequest {
    private String acctType;

    public ReqViewTotalAsset(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getAcctType() {
        return this.acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }
}
