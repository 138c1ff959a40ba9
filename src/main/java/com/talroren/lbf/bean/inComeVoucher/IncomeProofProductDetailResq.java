/*
 * Builds a product-detail request whose only own parameter is the product code, with the app id
 * and method handed to BaseRequest.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 收益证明产品详情
 */

public class IncomeProofProductDetailResq extends BaseRequest {
    private String productCode;

    /**
     * productCode stays null until setProductCode is called, since the constructor does not take
     * it.
     */
    public IncomeProofProductDetailResq(String AppId, String method) {
        super(AppId, method);
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
