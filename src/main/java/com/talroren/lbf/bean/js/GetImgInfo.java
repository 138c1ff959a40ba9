/*
 * Holds the JS-bridge reply that carries an image as a Base64 String, together with the status and
 * error message from BaseJsResponse.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 获取设备图片的回传信息
 */
public class GetImgInfo extends BaseJsResponse {
    //图片的Base64数据
    private String base64Data = null;

    public GetImgInfo(String status, String errMsg) {
        super(status, errMsg);
    }

    public String getBase64Data() {
        return base64Data;
    }

    public void setBase64Data(String base64Data) {
        this.base64Data = base64Data;
    }
}
