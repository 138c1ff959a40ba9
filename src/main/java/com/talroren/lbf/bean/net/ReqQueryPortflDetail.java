/*
 * Carries one portflCode String for a detail query. The constructor forwards its two arguments to
 * BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询组合详情*/
public class ReqQueryPortflDetail extends BaseRequest {
    private String portflCode;

    public ReqQueryPortflDetail(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getPortflCode() {
        return this.portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }
}
