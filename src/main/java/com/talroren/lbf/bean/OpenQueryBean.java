/*
 * Query request for the status of a class-II account opening, identified by the order id and a
 * query type. The two constructors mirror BaseRequest's.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：开户二类卡查询请求
 */

public class OpenQueryBean extends BaseRequest {
    private String custAUTOrderId;
    private String queryType;

    /**
     * Without arguments, the session id and product code are whatever BaseRequest's no-argument
     * constructor sets.
     */
    public OpenQueryBean() {
    }

    public OpenQueryBean(String sessionId, String productCode) {
        super(sessionId, productCode);
    }

    public String getCustAUTOrderId() {
        return custAUTOrderId;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setCustAUTOrderId(String custAUTOrderId) {
        this.custAUTOrderId = custAUTOrderId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
