package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（FilesBean）
 */
public class FilesBean extends BaseDataBean {
    private String elecAgreementName;
    private String name;
    private String url;
    private String code;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
