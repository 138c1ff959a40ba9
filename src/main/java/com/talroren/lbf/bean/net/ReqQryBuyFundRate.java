/*
 * Carries the fundCode String for a purchase fee query. The constructor forwards its two arguments
 * to BaseRequest, and the accessors add no checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询购买基金费用*/
public class ReqQryBuyFundRate extends BaseRequest {
    private String fundCode;

    public ReqQryBuyFundRate(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getFundCode() {
        return this.fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
