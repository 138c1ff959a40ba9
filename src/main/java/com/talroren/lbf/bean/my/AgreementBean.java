/*
 * Names one electronic agreement and the address where it can be opened, as two strings on
 * BaseBean.
 */
package com.talroren.lbf.bean.my;

import com.talroren.library.bean.base.BaseBean;

/**
 * 电子协议：名称与地址
 */
public class AgreementBean extends BaseBean {
    private String agreementName;
    /**
     * The address is stored as given, without validation or resolution.
     */
    private String agreementUrl;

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
