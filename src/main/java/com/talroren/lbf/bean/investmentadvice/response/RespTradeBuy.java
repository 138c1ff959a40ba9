/*
 * Carries the outcome of a purchase: the order id, the progress steps as TradeScheduleBean
 * entries, and a transaction code, status and message.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeScheduleBean;

import java.util.List;

/** 购买产品结果 */
public class RespTradeBuy extends BaseResponse {
    /** 委托单号，流水号 */
    private String orderId;
    /** 单次交易进度 */
    private List<TradeScheduleBean> scheduleList;

    /** 错误码 */
    private String txnCode;
    /** 错误信息 */
    private String txnMessage;

    /** 错误信息 */
    private String txnMsg;

    /** 交易状态 */
    private String txnStatus;

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored schedule list itself, null until setScheduleList is called.
     */
    public List<TradeScheduleBean> getScheduleList() {
        return scheduleList;
    }

    public String getTxnCode() {
        return txnCode;
    }

    /**
     * txnMessage and txnMsg are two separate fields with the same description; each getter returns
     * only its own field, with no fallback to the other.
     */
    public String getTxnMessage() {
        return txnMessage;
    }

    public String getTxnMsg() {
        return txnMsg;
    }

    /**
     * Status is a raw string; this class gives its values no meaning and does not relate it to
     * txnCode.
     */
    public String getTxnStatus() {
        return txnStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setScheduleList(List<TradeScheduleBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }

    public void setTxnMessage(String txnMessage) {
        this.txnMessage = txnMessage;
    }

    public void setTxnMsg(String txnMsg) {
        this.txnMsg = txnMsg;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }
}
