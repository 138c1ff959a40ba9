/*
 * Extends TransformeProtocolMapBean with an agreement name and a code, and adds nothing else.
 */
package com.talroren.lbf.bean.net;

/**
 * 数据项（FilesBean）：TransformeProtocolMapBean 的名称、地址加协议名、编码
 */
public class FilesBean extends TransformeProtocolMapBean {
    private String elecAgreementName;
    /**
     * The code is a plain string, and no lookup is done here.
     */
    private String code;

    public String getElecAgreementName() {
        return elecAgreementName;
    }

    public void setElecAgreementName(String elecAgreementName) {
        this.elecAgreementName = elecAgreementName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
