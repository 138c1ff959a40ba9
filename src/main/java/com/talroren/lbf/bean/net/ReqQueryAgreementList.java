/*
 * Holds one agreementScent String. Instances can be built with or without a service id and
 * version.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询协议列表*/
public class ReqQueryAgreementList extends BaseRequest {
    private String agreementScent;

    /**
     * Lets the object be built with no arguments by passing two empty strings to BaseRequest in
     * place of a service id and version.
     */
    public ReqQueryAgreementList() {
        super("", "");
    }

    public ReqQueryAgreementList(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getAgreementScent() {
        return this.agreementScent;
    }

    public void setAgreementScent(String agreementScent) {
        this.agreementScent = agreementScent;
    }
}
