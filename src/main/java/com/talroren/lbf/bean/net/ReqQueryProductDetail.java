/*
 * Request that adds a product code to what BaseRequest's constructor receives.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：产品详情
 */
public class ReqQueryProductDetail extends BaseRequest {
    /**
     * The field is public and also has a setter, so either path can write it; it stays null until
     * one of them is used.
     */
    public String productCode =null;

    public ReqQueryProductDetail(String requestCode, String versionCode) {
        super(requestCode, versionCode);
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }
}
