/*
 * Describes an income voucher order: order id and type, product type, scene code, and the
 * customer's name, certificate number and equity number. All seven values are strings set one by
 * one after construction. None is required or validated here, so a request can go out with any of
 * them still null.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

public class IncomeOrdReq extends BaseRequest {

    /**
     * The certificate number and customer name are held as plain strings; nothing in this class
     * masks, trims or checks their format.
     */
    private String certificateNumber;//证件号
    private String custName;//客户姓名
    private String equityNo;//权益号
    private String orderId;//订单号
    private String orderType;//业务类型
    private String productType;//产品类型
    private String sceneCode;//渠道参数

    public IncomeOrdReq(String requestCode, String description) {
        super(requestCode, description);
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCustName() {
        return custName;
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

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setCustName(String custName) {
        this.custName = custName;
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
