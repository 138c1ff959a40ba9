/*
 * Response bean holding one configuration entry as a name and value pair plus elecAgreementName,
 * all plain Strings set and read without checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 应答（RespXwConfigInfoInnerBean）
 */
public class RespXwConfigInfoInnerBean extends BaseResponse {
    private String elecAgreementName;
    /**
     * name and value are independent fields, and nothing ties a particular value to a particular
     * name.
     */
    private String name;
    private String value;

    public RespXwConfigInfoInnerBean() {
    }

    /**
     * Forwards respCode and respMessage to BaseResponse.
     */
    public RespXwConfigInfoInnerBean(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getElecAgreementName() {
        return elecAgreementName;
    }

    public void setElecAgreementName(String elecAgreementName) {
        this.elecAgreementName = elecAgreementName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
