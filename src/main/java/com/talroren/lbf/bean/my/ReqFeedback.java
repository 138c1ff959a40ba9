/*
 * Feedback request built on BaseLBFRequest. Callers construct it with a request type value and a
 * description, then fill the comment, phone and image list through setters. The type field starts
 * as "advice" unless setType replaces it.
 */
package com.talroren.lbf.bean.my;

import com.syreno.libs.base.bean.request.BaseLBFRequest;
import com.talroren.lbf.bean.upload.UploadFileBean;

import java.util.List;

/** 意见反馈 */
public class ReqFeedback extends BaseLBFRequest {
    /**
     * Preset default that getType returns until setType overwrites it.
     */
    private String type = "advice";

    private String comment;
    private String phone;
    private List<UploadFileBean> imgList;

    public ReqFeedback(String requestTypeValue, String descStr) {
        super(requestTypeValue, descStr);
    }

    public String getComment() {
        return comment;
    }

    public List<UploadFileBean> getImgList() {
        return imgList;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImgList(List<UploadFileBean> imgList) {
        this.imgList = imgList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Passes the extra boolean straight to the BaseLBFRequest constructor, which decides what it
     * controls.
     */
    public ReqFeedback(String requestTypeValue, String descStr, boolean z) {
        super(requestTypeValue, descStr, z);
    }
}
