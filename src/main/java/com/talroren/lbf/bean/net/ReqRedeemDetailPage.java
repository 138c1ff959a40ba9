/*
 * Adds no fields of its own. The two-argument constructor only forwards reqId and reqUrl to
 * ReqQryPurchaseDetail.
 */
package com.talroren.lbf.bean.net;

/**
 * 请求参数（ReqRedeemDetailPage），字段同 ReqQryPurchaseDetail
 */
public class ReqRedeemDetailPage extends ReqQryPurchaseDetail {
    public ReqRedeemDetailPage() {
    }

    public ReqRedeemDetailPage(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
