/*
 * Order submission request holding a product id, an amount and a buy type, all as Strings on top
 * of BaseRequest. Each is filled through its own setter; no constructor fills them.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqOrderSubmitBean）
 */
public class ReqOrderSubmitBean extends BaseRequest {
    private String productId;
    /**
     * investFund is a String, so the amount is held as text and is never parsed, rounded or
     * range-checked here.
     */
    private String investFund;
    private String transBuyType;

    public ReqOrderSubmitBean() {
    }

    public ReqOrderSubmitBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getInvestFund() {
        return investFund;
    }

    public void setInvestFund(String investFund) {
        this.investFund = investFund;
    }

    public String getTransBuyType() {
        return transBuyType;
    }

    public void setTransBuyType(String transBuyType) {
        this.transBuyType = transBuyType;
    }
}
