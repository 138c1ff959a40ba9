/*
 * Request for the detail of the goods named by goodsCode. Apart from that one field, its content
 * is the LbwBaseRequest header filled at construction.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】获取理得盈详情接口类
 */
public class LbwReqGetLdyGoodsDetail extends LbwBaseRequest {
    private String goodsCode;//产品代码

    public LbwReqGetLdyGoodsDetail(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }
}
