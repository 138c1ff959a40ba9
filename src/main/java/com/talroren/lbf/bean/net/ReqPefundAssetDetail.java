/*
 * Request holder with an asset flag and a product code, both Strings that stay null until set. The
 * constructor forwards its two arguments to BaseRequest and nothing else runs.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**Pe基金资产详情Bean*/
public class ReqPefundAssetDetail extends BaseRequest {
    private String assetFlag = null;
    private String productCode = null;

    public ReqPefundAssetDetail(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getAssetFlag() {
        return this.assetFlag;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setAssetFlag(String assetFlag) {
        this.assetFlag = assetFlag;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
