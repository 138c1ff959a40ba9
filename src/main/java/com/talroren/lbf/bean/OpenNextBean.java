/*
 * Request for the next step of opening a class-II account. On top of BaseRequest's fields it
 * carries the order id from the earlier step, the SMS code and an operator type.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：开户二类卡次步提交
 */
public class OpenNextBean extends BaseRequest {
    private String custAUTOrderId;
    private String mpSmsValCode;
    private String operatorType;

    /**
     * The no-argument form leaves the session and product values to BaseRequest's own no-argument
     * constructor.
     */
    public OpenNextBean() {
    }

    public OpenNextBean(String sessionId, String productCode) {
        super(sessionId, productCode);
    }

    public String getCustAUTOrderId() {
        return custAUTOrderId;
    }

    public String getMpSmsValCode() {
        return mpSmsValCode;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setCustAUTOrderId(String custAUTOrderId) {
        this.custAUTOrderId = custAUTOrderId;
    }

    public void setMpSmsValCode(String mpSmsValCode) {
        this.mpSmsValCode = mpSmsValCode;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }
}
