/*
 * Carries the result of a fixed-investment modify call: a success flag, the next payment date, the
 * order time, the protocol and a message text. These sit beside the respCode and respDesc that the
 * constructor passes to BaseResponse. All five fields are Strings that stay null until their
 * setters run.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

public class RtnAfterModifyFixTimeDepositBean extends BaseResponse {
    /**
     * 是否成功
     */
    private String isSuccess;
    /**
     * 下次投资日期
     */
    private String nextPayDate;
    /**
     * Kept as text, so no date or time parsing happens in this class.
     */
    private String orderTime;
    /**
     * 协议号
     */
    private String protocol;
    /**
     * 提示文本
     */
    private String txtMessage;

    /**
     * Only respCode and respDesc are set here. The result fields are filled afterwards through the
     * setters.
     */
    public RtnAfterModifyFixTimeDepositBean(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    /**
     * isSuccess is a String, not a boolean. Nothing here ties it to the respCode held by
     * BaseResponse.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public String getNextPayDate() {
        return nextPayDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTxtMessage() {
        return txtMessage;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setNextPayDate(String nextPayDate) {
        this.nextPayDate = nextPayDate;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setTxtMessage(String txtMessage) {
        this.txtMessage = txtMessage;
    }
}
