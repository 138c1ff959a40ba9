/*
 * Holds the outcome of a purchase request: the amount, order id, a status string, and a reason
 * title and text, plus the flag and message kept by BaseResponse. All values are Strings stored as
 * given, so comparing buyStatus or formatting amount is up to the reader.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * <p>活期理财购买</p>
 */
public class RespPurchaseCurrent extends BaseResponse {
    /**
     * 购买金额
     */
    private String amount;
    /**
     * 购买交易订单号
     */
    private String buyOrderId;
    /**
     * 购买状态
     */
    private String buyStatus;
    /**
     * 原因提示
     */
    private String reasonInfo;
    /**
     * 原因标题
     */
    private String reasonTitle;

    /**
     * This is the only constructor. Every field other than those handed to BaseResponse is null
     * until its setter is called, so a response that is built but never filled reports null for
     * each of them.
     */
    public RespPurchaseCurrent(String retFlag, String retMsg) {
        super(retFlag, retMsg);
    }

    public String getAmount() {
        return amount;
    }

    public String getBuyOrderId() {
        return buyOrderId;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyOrderId(String buyOrderId) {
        this.buyOrderId = buyOrderId;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }
}
