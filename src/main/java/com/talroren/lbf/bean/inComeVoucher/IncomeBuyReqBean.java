/*
 * Purchase request for an income voucher product, carrying a product id, product type and order id
 * on top of BaseRequest.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

public class IncomeBuyReqBean extends BaseRequest {

    /**
     * Backing field for getProductCode and setProductCode; no accessors are named after productId,
     * so the code set through setProductCode is what this field holds.
     */
    private String productId;
    private String productType;
    private String orderId;//订单号
    public IncomeBuyReqBean(String requestCode, String description) {
        super(requestCode, description);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductCode() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductCode(String productCode) {
        this.productId = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

}
