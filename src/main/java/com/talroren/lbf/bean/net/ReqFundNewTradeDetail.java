/*
 * BaseRequest subclass that identifies one trade record through five String fields: a scene code,
 * a product type, an equity number, an order ID and an order type. Each stays null until its
 * setter runs, and the constructor only forwards its two arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFundNewTradeDetail extends BaseRequest {

    private String sceneCode; //业务码
    private String productType;//产品类型
    private String equityNo;  //交易凭证号
    private String orderId;//订单号
    /**
     * A free-form String with no fixed values defined in this class, and nothing here checks it
     * against the other four fields.
     */
    private String orderType;//前端交易详情用于区分当前交易记录是转账转出

    public ReqFundNewTradeDetail(String location_id, String id) {
        super(location_id, id);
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

    public String getProductType() {
        return productType;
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

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
