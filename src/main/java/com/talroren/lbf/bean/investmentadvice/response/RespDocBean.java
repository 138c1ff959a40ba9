/*
 * Response whose single content field carries the document text for whoever displays the document.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 投顾文档（如风险揭示书）内容
 */
public class RespDocBean extends BaseResponse {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
