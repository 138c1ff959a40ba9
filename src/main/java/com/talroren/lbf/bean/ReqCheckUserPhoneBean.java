/*
 * Request to check a user's mobile number. On top of BaseRequest's fields it carries the number,
 * the login password, a validation code and a business type.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述：校验用户手机信息
 */

public class ReqCheckUserPhoneBean extends BaseRequest {
    private String custMobile;
    private String custLoginPsw;
    private String validateCode;
    /**
     * busType is a free string; nothing here limits it to known values.
     */
    private String busType;

    /**
     * The no-argument form relies on BaseRequest's no-argument constructor.
     */
    public ReqCheckUserPhoneBean() {
    }

    public String getBusType() {
        return busType;
    }

    public String getCustLoginPsw() {
        return custLoginPsw;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCustLoginPsw(String custLoginPsw) {
        this.custLoginPsw = custLoginPsw;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    /**
     * Passes the session id and product code straight to BaseRequest.
     */
    public ReqCheckUserPhoneBean(String sessionId, String productCode) {
        super(sessionId, productCode);
    }
}
