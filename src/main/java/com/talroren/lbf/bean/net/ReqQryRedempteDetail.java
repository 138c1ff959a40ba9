/*
 * Carries one productCode String for a detail query. It stays null until set, and the constructor
 * just forwards its two arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询Redempte详情*/
public class ReqQryRedempteDetail extends BaseRequest {
    private String productCode;

    public ReqQryRedempteDetail(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
