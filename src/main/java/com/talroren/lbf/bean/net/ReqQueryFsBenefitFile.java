/*
 * Request bean for a benefit-file query about one order. It carries the order id, product name and
 * transaction type code as plain Strings.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryFsBenefitFile）
 */
public class ReqQueryFsBenefitFile extends BaseRequest {
    private String orderId;
    private String productName;
    /**
     * transTypeCode is stored verbatim; this class neither validates it nor checks it against
     * orderId or productName.
     */
    private String transTypeCode;

    public ReqQueryFsBenefitFile() {
    }

    public ReqQueryFsBenefitFile(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTransTypeCode() {
        return transTypeCode;
    }

    public void setTransTypeCode(String transTypeCode) {
        this.transTypeCode = transTypeCode;
    }
}
