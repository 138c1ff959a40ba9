/*
 * Request body for adding a fund to the watch list or removing it. The constructor passes both
 * identifiers to BaseRequest, and the caller then sets the fund code and operation type.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 添加/取消自选基金：fundcode 基金代码，operationcode 操作类型
 */
public class ReqManagerCustSelfChoiceFund extends BaseRequest {
    private String fundcode;
    /**
     * The operation type is a plain string, and this class does not decide which values mean add
     * or remove.
     */
    private String operationcode;

    public ReqManagerCustSelfChoiceFund(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getOperationcode() {
        return operationcode;
    }

    public void setOperationcode(String operationcode) {
        this.operationcode = operationcode;
    }
}
