/*
 * Is filled through its setters and read back through its getters. Each field is a String that
 * stays null when absent, so ocrFlag must be compared as text rather than tested as a boolean.
 */
package com.talroren.lbf.bean.ocr;

/**
 * 客户简要信息(qrySimpleCustInfo)：是否已完成证件识别、姓名、证件号
 */
public class RtnSimpleCustInfoBean extends com.vise.xsnow.http.mode.b_2 {
    private String ocrFlag;
    private String name;
    private String certificateNumber;

    public String getOcrFlag() {
        return ocrFlag;
    }

    public void setOcrFlag(String ocrFlag) {
        this.ocrFlag = ocrFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

}
