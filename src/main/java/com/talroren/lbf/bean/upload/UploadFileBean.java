/*
 * Carries two path strings for an uploaded file, a source and a compressed source, both null until
 * set and stored exactly as passed.
 */
package com.talroren.lbf.bean.upload;

import com.talroren.library.bean.base.BaseBean;

/**
 * 上传文件的bean
 * */
public class UploadFileBean extends BaseBean {
    private String compressSrc;
    private String src;

    public String getCompressSrc() {
        return this.compressSrc;
    }

    public String getSrc() {
        return this.src;
    }

    public void setCompressSrc(String str) {
        this.compressSrc = str;
    }

    public void setSrc(String str) {
        this.src = str;
    }
}
