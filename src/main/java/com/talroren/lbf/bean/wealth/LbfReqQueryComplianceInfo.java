/*
 * Request for a compliance check on one product, adding a product code and a product type to the
 * trade model and name that the constructor passes on to BaseRequest.
 */
package com.talroren.lbf.bean.wealth;

import com.talroren.lbf.bean.base.BaseRequest;

public class LbfReqQueryComplianceInfo extends BaseRequest {
    public LbfReqQueryComplianceInfo(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    /**
     * 产品Code
     */
    private String fundCode;
    /**
     * 产品类型
     */
    private String proType;

    public String getFundCode() {
        return fundCode;
    }

    public String getProType() {
        return proType;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }
}
