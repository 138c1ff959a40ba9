/*
 * Carries the outcome of a portfolio trade: order number, status, an automatic-debit note and a
 * message, on top of BaseResponse.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 交易结果返回实体
 */
public class RtnMyFundGroupModifyResultBean extends BaseResponse {
    /***
     * 交易编号
     */
    private String orderId;
    /**
     * 提示信息
     */
    private String retMessage;
    /**
     * 自动扣款提示
     */
    private String scheduleDesc1;
    /**
     * 交易状态
     */
    private String txnStatus;

    /**
     * The retMessage argument goes to BaseResponse, while this class also declares its own private
     * retMessage field, which stays null until setRetMessage is called.
     */
    public RtnMyFundGroupModifyResultBean(String retCode, String retMessage) {
        super(retCode, retMessage);
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Reads this class's own retMessage field, not the message given to the constructor.
     */
    public String getRetMessage() {
        return retMessage;
    }

    public String getScheduleDesc1() {
        return scheduleDesc1;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public void setScheduleDesc1(String scheduleDesc1) {
        this.scheduleDesc1 = scheduleDesc1;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }
}
