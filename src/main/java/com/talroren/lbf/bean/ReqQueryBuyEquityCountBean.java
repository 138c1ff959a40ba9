/*
 * Request on BaseRequest with four String fields describing a product and an amount.
 * ReqQueryEquityMaxBean reuses it unchanged, so adding or renaming a field here changes both
 * requests.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryBuyEquityCountBean）
 */
public class ReqQueryBuyEquityCountBean extends BaseRequest {
    private String productType;
    private String productId;
    private String productCategory;
    /**
     * buyAmount is free text; this class does no numeric parsing and no scale or sign check.
     */
    private String buyAmount;

    public ReqQueryBuyEquityCountBean() {
    }

    /**
     * Forwards both arguments to BaseRequest. ReqQueryEquityMaxBean reaches this constructor
     * through super.
     */
    public ReqQueryBuyEquityCountBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }
}
