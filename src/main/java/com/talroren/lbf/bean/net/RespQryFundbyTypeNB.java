package com.talroren.lbf.bean.net;

/**
 * 应答（RespQryFundbyTypeNB），字段同 RespQryFundbyType
 */
public class RespQryFundbyTypeNB extends RespQryFundbyType {
    public RespQryFundbyTypeNB() {
    }

    public RespQryFundbyTypeNB(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
