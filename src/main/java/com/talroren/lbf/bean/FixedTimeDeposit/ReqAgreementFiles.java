/*
 * Holds three string parameters, code, productCode and type, for a request. Its only constructor
 * passes tag and version on to BaseRequest.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqAgreementFiles extends BaseRequest {
    private String code;
    private String productCode;
    private String type;

    /**
     * Nothing is set here beyond the BaseRequest values, so each field stays null until its setter
     * runs. No setter checks or converts its value.
     */
    public ReqAgreementFiles(String tag, String version) {
        super(tag, version);
    }

    public String getCode() {
        return code;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
