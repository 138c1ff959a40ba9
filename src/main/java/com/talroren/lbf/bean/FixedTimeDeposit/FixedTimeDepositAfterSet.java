/*
 * Adds five text fields to the return code and message that its single two-argument constructor
 * hands to BaseResponse. Nothing is computed here; each field holds what its setter was given.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 定时定额设置成功实体
 */
public class FixedTimeDepositAfterSet  extends BaseResponse{

    //交易账号
    private String tradeAcco;
    //下次成交日期
    private String nextPayDate;
    //定投状态 00-待处理,01-生效中,02-已终止,03-已暂停
    private String status;
    //该产品是否在清算期 0-不在 1-在
    private String tradeStatus;
    //定投签约协议号，修改定投计划就用此协议号
    private String protocol;

    public FixedTimeDepositAfterSet(String returnCode, String message) {
        super(returnCode, message);
    }

    public String getNextPayDate() {
        return nextPayDate;
    }

    public String getProtocol() {
        return protocol;
    }

    /**
     * status and tradeStatus are separate codes, one a two-digit plan state and the other a
     * one-digit flag, so neither can stand in for the other.
     */
    public String getStatus() {
        return status;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setNextPayDate(String nextPayDate) {
        this.nextPayDate = nextPayDate;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeAcco(String tradeAcco) {
        this.tradeAcco = tradeAcco;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
