/*
 * Appointment request for a private or broker product, named by fundId and fundType. The
 * constructor fills the common header and leaves both of these null until they are set.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品预约请求类
 *
 */
public class LbwReqProductAppointment extends LbwBaseRequest {
    private String fundId;// 私募、券商产品代码
    private String fundType;// 私募、券商类型

    public LbwReqProductAppointment(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }
}
