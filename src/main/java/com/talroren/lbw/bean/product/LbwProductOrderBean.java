/*
 * Carries one appointment order and exposes its order time, content and function type as list
 * slots 1 to 3. Slots 4 to 7 return null. The amount, product id and status are reached only
 * through their plain getters. Every getter returns the field as stored, with no null or empty
 * check, so a missing value reaches the row as null.
 */
package com.talroren.lbw.bean.product;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.library.bean.base.BaseBean;

/**
 *  预约 中 预约单实体类
 */
public class LbwProductOrderBean extends BaseBean implements LbwListItem {

    //预约金额
    private String appointAmount;
    //内容
    private String content;
    //功能类型
    private String functionType;
    //预约时间
    private String orderDatetime;
    //预约产品编号
    private String productId;
    //状态
    private String status;

    /**
     *
     * @return 预约金额
     */
    public String getAppointAmount() {
        return appointAmount;
    }

    /**
     *
     * @return 内容
     */
    public String getContent() {
        return content;
    }

    /**
     *
     * @return 功能类型
     */
    public String getFunctionType() {
        return functionType;
    }

    /**
     *
     * @return 预约时间
     */
    public String getOrderDatetime() {
        return orderDatetime;
    }

    /**
     *
     * @return 产品编号
     */
    public String getProductId() {
        return productId;
    }

    /**
     *
     * @return 预约状态
     */
    public String getStatus() {
        return status;
    }

    @Override
    public String getText1() {
        // Slots 1 to 3 pass through orderDatetime, content and functionType unchanged, and may
        // return null.
        return orderDatetime;
    }

    @Override
    public String getText2() {
        return content;
    }

    @Override
    public String getText3() {
        return functionType;
    }

    /**
     * No fourth or later column for orders, so the list code must accept null from slots 4 to 7.
     */
    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    public void setAppointAmount(String appointAmount) {
        this.appointAmount = appointAmount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setOrderDatetime(String orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
