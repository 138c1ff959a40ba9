/*
 * Holds a product id, product type and protocol for a request, each a String with one getter and
 * one setter. The constructor passes tag and version to BaseRequest and sets none of these fields.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqSetFixTimeDepositDetail extends BaseRequest {
    /**
     * 产品ID
     */
    private String productId;
    /**
     * 产品类型
     */
    private String productType;
    /**
     * 协议号
     */
    private String protocol;

    /**
     * A new instance has productId, productType and protocol all null. They must be set before use
     * if the receiver needs them.
     */
    public ReqSetFixTimeDepositDetail(String tag, String version) {
        super(tag, version);
    }


    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
