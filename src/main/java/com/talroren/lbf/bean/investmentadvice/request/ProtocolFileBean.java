/*
 * Pairs a protocol file's display name with its address, as two strings on top of BaseDataBean.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 协议文件：文件名与地址
 */
public class ProtocolFileBean extends BaseDataBean {
    private String fileName;
    /**
     * The address is stored as given and is not checked or resolved here.
     */
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
