/*
 * Request for the details of a successful offline trade. It holds share, order, product, category
 * and scene identifiers that callers set before sending.
 */
package com.talroren.lbf.bean.ldb;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 交易成功详情
 */
public class ReqOfflineTradeDetail extends BaseRequest {
    /**
     * The arguments go only to the base constructor. The productId and productType fields declared
     * below are separate: they start null like the others and change only through their setters,
     * so their getters report only what the setters stored.
     */
    public ReqOfflineTradeDetail(String productId, String productType) {
        super(productId, productType);
    }

    /**
     * 份额编号
     */
    private String equityNo;

    /**
     * 订单编号
     */
    private String orderId;

    /**
     * 产品编码
     */
    private String productId;
    /**
     * 类别编码
     */
    private String productType;

    /**
     * 场景码
     */
    private String sceneCode;

    public String getEquityNo() {
        return equityNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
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

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
