/*
 * Holds the result of an offline fund purchase: an order id, a transaction message and a
 * transaction status, all as strings.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * It declares no constructor, so Java uses BaseResponse's no-argument constructor, which therefore
 * has to exist.
 */
public class RespFundOfflinePurchase extends BaseResponse {

    private String orderId;
    private String txnMessage;
    private String txnStatus;

    public String getOrderId() {
        return this.orderId;
    }

    public String getTxnMessage() {
        return this.txnMessage;
    }

    public String getTxnStatus() {
        return this.txnStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTxnMessage(String txnMessage) {
        this.txnMessage = txnMessage;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }
}
