/*
 * Result of confirming an income voucher purchase, holding the order id and a transaction status
 * string.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

public class IncomeBuyProofConfirmBean extends BaseResponse {

    private String orderId;
    /**
     * The status is not checked against the listed codes; any other value, or null, is kept as
     * given.
     */
    private String txnStatus;//S-交易成功，F-交易失败，I-交易处理中

    /**
     * This is the only BaseResponse subclass here that declares a constructor, so instances need a
     * request code and description passed up to BaseResponse.
     */
    public IncomeBuyProofConfirmBean(String requestCode, String description) {
        super(requestCode, description);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

}
