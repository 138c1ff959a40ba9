/*
 * Carries one portflCode String for a fund detail query. The constructor forwards its two
 * arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询组合基金详情*/
public class ReqQueryPortflFundDetail extends BaseRequest {
    private String portflCode;

    public ReqQueryPortflFundDetail(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getPortflCode() {
        return this.portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }
}
