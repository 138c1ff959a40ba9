/*
 * A request holding only a product id on top of BaseRequest; the constructor forwards code and
 * version, and productId stays null until it is set.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqLdbPlusRedeemDetail extends BaseRequest{
    private String productId;


    public ReqLdbPlusRedeemDetail(String reqCode, String reqVersion) {
        super(reqCode, reqVersion);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
