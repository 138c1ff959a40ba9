/*
 * Response returning account-opening data as five Strings: an occupation code, a bank card id and
 * number, and a message code with its id. Each has a plain getter and setter.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespXwOpenAccountBean extends BaseResponse  {
    private String occupationCode;
    private String bankCardId;
    private String bankCardNo;
    /**
     * msgCodeId and msgCode are stored independently. Nothing here checks that they belong
     * together or that either one is non-null.
     */
    private String msgCodeId;
    private String msgCode;

    public RespXwOpenAccountBean(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgCodeId() {
        return msgCodeId;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMsgCodeId(String msgCodeId) {
        this.msgCodeId = msgCodeId;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }
}
