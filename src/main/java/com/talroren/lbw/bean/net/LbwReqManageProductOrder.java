/*
 * Request for managing a product order. Beyond the inherited header it carries the goods code, a
 * business type, an SMS code and an image code, an appointment amount, the customer name and the
 * mandate content. Every one of these is a string that stays null until its setter runs.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品订单管理请求类
 *
 */
public class LbwReqManageProductOrder extends LbwBaseRequest {
    private String goodsCode;// 产品代码
    private String functionType;// 业务类型
    private String identifyCode;// 短信验证码
    /**
     * The amount is kept as text, so this bean does no range or format checking on it.
     */
    private String appointAmount;// 预约金额
    private String picCode;// 图形验证码
    private String customerName;// 客户名称
    private String content;// 委托书内容

    public LbwReqManageProductOrder(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getAppointAmount() {
        return appointAmount;
    }

    public String getContent() {
        return content;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFunctionType() {
        return functionType;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getIdentifyCode() {
        return identifyCode;
    }

    public String getPicCode() {
        return picCode;
    }

    public void setAppointAmount(String appointAmount) {
        this.appointAmount = appointAmount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setIdentifyCode(String identifyCode) {
        this.identifyCode = identifyCode;
    }

    public void setPicCode(String picCode) {
        this.picCode = picCode;
    }
}
