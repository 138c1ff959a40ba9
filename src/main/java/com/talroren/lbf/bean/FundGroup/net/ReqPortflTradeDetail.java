/*
 * Request type for trade details that sends orderId, orderType, sceneCode and equityNo, with
 * functionCode and userToken forwarded to BaseRequest by the constructor.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqPortflTradeDetail extends BaseRequest {
    private String orderId;

    /**
     * orderType and sceneCode are free strings here, and this class does not fix which values are
     * accepted for them.
     */
    private String orderType;

    private String sceneCode;

    private String equityNo;

    public ReqPortflTradeDetail(String functionCode, String userToken) {
        super(functionCode, userToken);
    }

    public String getEquityNo() {
        return equityNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
