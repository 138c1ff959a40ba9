/*
 * Request carrying a product code and an asset flag on top of the trade model and name that the
 * constructor hands to BaseRequest; both fields stay null until set.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqPfundAssetDetail extends BaseRequest {
    public ReqPfundAssetDetail(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    /**
     * 产品Code
     */
    private String productCode;

    /**
     * 资产标识
     */
    private String assetFlag;

    public String getAssetFlag() {
        return assetFlag;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setAssetFlag(String assetFlag) {
        this.assetFlag = assetFlag;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
