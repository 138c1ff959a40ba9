/*
 * Response bean carrying one agreement's name and URL alongside whatever BaseResponse holds; both
 * fields are plain Strings.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 应答（RespQueryAgreement）
 */
public class RespQueryAgreement extends BaseResponse {
    private String agreementName;
    /**
     * agreementUrl is stored as given, with no check that it is well formed or non-null.
     */
    private String agreementUrl;

    public RespQueryAgreement() {
    }

    public RespQueryAgreement(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }
}
