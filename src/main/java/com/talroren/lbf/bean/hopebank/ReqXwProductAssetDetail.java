/*
 * Carries one product code, while the request code and description go to BaseRequest's
 * constructor; nothing here checks the code before it is sent.
 */
package com.talroren.lbf.bean.hopebank;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述： 希望银行-持仓详情-查询请求体
 */

public class ReqXwProductAssetDetail extends BaseRequest {

    private String productCode;

    /**
     * There is no no-argument constructor, so every instance must be given both strings.
     */
    public ReqXwProductAssetDetail(String requestCode, String description) {
        super(requestCode, description);
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
