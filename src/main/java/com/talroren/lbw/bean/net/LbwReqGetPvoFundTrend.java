/*
 * Request for a product's trend chart and list. It carries fundId and a dataPeriod string that
 * selects the time span, and both are null until their setters run.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】走势图和列表请求类
 *
 */
public class LbwReqGetPvoFundTrend extends LbwBaseRequest {
    private String fundId;//产品ID
    private String dataPeriod;//走势时间段

    public LbwReqGetPvoFundTrend(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getDataPeriod() {
        return dataPeriod;
    }

    public void setDataPeriod(String dataPeriod) {
        this.dataPeriod = dataPeriod;
    }
}
