/*
 * Compliance-note request that names a product by fundCode and proType. Both are strings the
 * constructor leaves null, to be filled through the setters.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】合规说明
 *
 */
public class LbwReqQueryComplianceInfo extends LbwBaseRequest {
    private String fundCode;//基金代码
    private String proType;//产品类型

    public LbwReqQueryComplianceInfo(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }
}
