/*
 * Request type for buy details, sending orderId, portflCode and productType on top of the funcode
 * and utcode values handed to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqBuyDetailPortfl extends BaseRequest {
    private String orderId;

    private String portflCode;

    private String productType;

    /**
     * funcode and utcode are passed to BaseRequest unchanged, and the three fields stay null until
     * set.
     */
    public ReqBuyDetailPortfl(String funcode, String utcode) {
        super(funcode, utcode);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPortflCode() {
        return portflCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
