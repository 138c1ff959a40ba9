/*
 * Result of querying one member order, with the same five String fields as RespPurchaseMember:
 * order number, expiry date, status, status description and message. Every accessor just stores or
 * returns its field, so all values stay null until set and none is checked for format.
 */
package com.talroren.lbf.bean.vip.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQryMemberOrder extends BaseResponse {
    private String dueDate;//到期日期
    private String orderId; //订单号
    private String txnMessage;
    /**
     * No set of allowed status values is enforced here; the field holds whatever text was set.
     */
    private String txnStatus;  //购买状态
    private String txnStatusDes; //购买状态描述
    public String getDueDate() {
        return dueDate;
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

    public String getTxnStatusDes() {
        return txnStatusDes;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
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

    public void setTxnStatusDes(String txnStatusDes) {
        this.txnStatusDes = txnStatusDes;
    }
}
