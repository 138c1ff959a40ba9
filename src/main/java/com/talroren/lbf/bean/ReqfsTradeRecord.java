/*
 * Adds productId to the String page fields inherited from ReqInfoBean. Only the implicit no-arg
 * constructor exists.
 */
package com.talroren.lbf.bean;

/**
 * 请求参数（ReqfsTradeRecord）
 */
public class ReqfsTradeRecord extends ReqInfoBean {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
