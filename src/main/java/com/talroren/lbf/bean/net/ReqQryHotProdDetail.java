/*
 * Request bean carrying a product id and a category for a detail query. Both fields start null and
 * are stored exactly as set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryHotProdDetail）
 */
public class ReqQryHotProdDetail extends BaseRequest {
    private String proId;
    private String productCategory;

    public ReqQryHotProdDetail() {
    }

    /**
     * Hands reqId and reqUrl straight to BaseRequest. This class adds no state beyond its two
     * fields.
     */
    public ReqQryHotProdDetail(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }
}
