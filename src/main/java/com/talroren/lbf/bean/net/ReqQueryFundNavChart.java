/*
 * Request bean for a chart query that pairs a product id with a date type. Both are Strings stored
 * as given and null until set.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryFundNavChart）
 */
public class ReqQueryFundNavChart extends BaseRequest {
    private String proId;
    private String dateType;

    public ReqQueryFundNavChart() {
    }

    /**
     * Forwards reqId and reqUrl to BaseRequest.
     */
    public ReqQueryFundNavChart(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
