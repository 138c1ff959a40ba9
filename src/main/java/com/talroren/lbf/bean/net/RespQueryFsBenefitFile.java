/*
 * Holds a response whose only payload is one HTML page kept as a string, which stays null until
 * setHtmlPage runs.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 收益明细  页面数据
 */
public class RespQueryFsBenefitFile extends BaseResponse {

    private String htmlPage = null;

    public RespQueryFsBenefitFile(String code, String desc) {
        super(code, desc);
    }

    public String getHtmlPage() {
        return htmlPage;
    }

    public void setHtmlPage(String htmlPage) {
        this.htmlPage = htmlPage;
    }
}
