/*
 * Request on BaseRequest naming a holding by productCode and productType, both Strings set after
 * construction.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseRequest;

/** 固收持仓详情 Request */
public class ReqGushouPositionDetails extends BaseRequest {
    private String productCode;
    private String productType;

    /**
     * This is the only constructor, so every instance carries reqId and reqUrl; both fields stay
     * null until set.
     */
    public ReqGushouPositionDetails(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
