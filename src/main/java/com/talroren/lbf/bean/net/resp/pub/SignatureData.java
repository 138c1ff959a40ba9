/*
 * Wraps a single url string as a data item, used as the signatureData of RespShareInfo.
 */
package com.talroren.lbf.bean.net.resp.pub;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（SignatureData）
 */
public class SignatureData extends BaseDataBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
