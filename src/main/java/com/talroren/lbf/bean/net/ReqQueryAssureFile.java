package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * Carries one productId String, returned unchanged by its getter. The constructor forwards its two
 * arguments to BaseRequest.
 */
public class ReqQueryAssureFile extends BaseRequest {

    private String productId;

    public ReqQueryAssureFile(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
