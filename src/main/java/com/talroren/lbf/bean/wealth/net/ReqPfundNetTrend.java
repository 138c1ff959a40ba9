/*
 * Request naming one product by code; the constructor only forwards the trade model and name to
 * BaseRequest.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqPfundNetTrend extends BaseRequest {
    public ReqPfundNetTrend(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    /**
     * 产品Code
     */
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
