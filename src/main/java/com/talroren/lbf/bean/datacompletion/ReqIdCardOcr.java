/*
 * Request for an OCR call on one side of an identity card. The only constructor hands the user id
 * and token to BaseRequest, and two settable strings carry the side and the image text.
 */
package com.talroren.lbf.bean.datacompletion;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * Desc：身份证OCR 请求参数对象
 */
public class ReqIdCardOcr extends BaseRequest {
    /***
     * 身份证正反面
     */
    private String idCardSide;
    /***
     * 身份证图片base64位转码
     */
    private String image;

    public ReqIdCardOcr(String userId, String token) {
        super(userId, token);
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public String getImage() {
        return image;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
