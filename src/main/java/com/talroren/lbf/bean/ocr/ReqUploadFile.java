/*
 * Request bean that carries one file for upload as base64 text. One constructor passes an event id
 * and a token to the superclass, and the other also passes a cookie flag.
 */
package com.talroren.lbf.bean.ocr;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

/**
 * Function: 上传图片
 */

public class ReqUploadFile extends BaseLBFRequest {

    public ReqUploadFile(String eventId, String token) {
        super(eventId, token);
    }

    //    file	文件	请注意，文件格式为字符串，内容是文件的base64
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public ReqUploadFile(String eventId, String token, boolean needSetCookie) {
        super(eventId, token, needSetCookie);
    }
}
