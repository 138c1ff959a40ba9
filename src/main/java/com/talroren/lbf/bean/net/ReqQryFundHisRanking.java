/*
 * Adds nothing to ReqQryFundDividends; both constructors only pass through to the parent's.
 */
package com.talroren.lbf.bean.net;

/**
 * 请求参数（ReqQryFundHisRanking），字段同 ReqQryFundDividends
 */
public class ReqQryFundHisRanking extends ReqQryFundDividends {
    public ReqQryFundHisRanking() {
    }

    public ReqQryFundHisRanking(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
