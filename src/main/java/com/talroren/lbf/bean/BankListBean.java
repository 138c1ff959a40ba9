/*
 * Request body for fetching the supported card list. It adds one product-type field on top of the
 * common request fields that BaseRequest holds.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：获取支持的卡列表
 */

public class BankListBean extends BaseRequest {
    private String proType;

    public BankListBean() {
    }

    /**
     * @param sessionId   用户标识
     * @param productCode 产品代码
     */
    public BankListBean(String sessionId, String productCode) {
        // Passes the session id and product code through unchanged, so BaseRequest alone decides
        // how they are stored.
        super(sessionId, productCode);
    }

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }
}
