/*
 * Carries share content from the server: a title, a description, an icon url and a SignatureData
 * with its own url. These sit alongside the code and message that BaseResponse keeps. The
 * no-argument constructor leaves every field null.
 */
package com.talroren.lbf.bean.net.resp;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.resp.pub.SignatureData;

/**
 * 应答（RespShareInfo）
 */
public class RespShareInfo extends BaseResponse {
    private String title;
    private SignatureData signatureData;
    private String iconUrl;
    private String description;

    public RespShareInfo() {
    }

    /**
     * Passes the code and message straight to BaseResponse; title, iconUrl, description and
     * signatureData stay null.
     */
    public RespShareInfo(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SignatureData getSignatureData() {
        return signatureData;
    }

    public void setSignatureData(SignatureData signatureData) {
        this.signatureData = signatureData;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
