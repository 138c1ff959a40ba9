/*
 * Request for a product's redemption rule, with the same product code and share type fields as
 * LbwReqGetAddRule. The inherited header is filled at construction, and the two codes stay null
 * until set.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品赎回规则
 *
 */
public class LbwReqGetProdRedeemRule extends LbwBaseRequest {
    private String productCode;//基金产品代码
    private String shareType;//份额类型

    public LbwReqGetProdRedeemRule(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
