/*
 * Request for fixed-product detail that adds only a goods code to the inherited header. The code
 * stays null until setGoodsCode runs.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】固定产品详情接口
 */
public class LbwReqGetFixedGoodsDetail extends LbwBaseRequest {
    private String goodsCode;//产品代码

    public LbwReqGetFixedGoodsDetail(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }
}
