/*
 * Holds the outcome of a fund purchase: the error code and message go to BaseResponse through the
 * only constructor, and the order id, transaction message and status are set afterwards by
 * setters, staying null until then.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 买入基金后返回结果对象
 */
public class FundAfterBuyBean extends BaseResponse {
    private String orderId;
    private String txnMessage;
    private String txnStatus;

    public FundAfterBuyBean(String errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnMessage() {
        return txnMessage;
    }

    public String getTxnStatus() {
        return txnStatus;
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
