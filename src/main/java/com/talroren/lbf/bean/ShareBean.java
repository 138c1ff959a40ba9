/*
 * This is the only constructor, so every instance needs reqId and reqUrl; shareId starts null.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 查询分享内容的请求：shareId为分享编号
 */
public class ShareBean extends BaseRequest {
    private String shareId;

    public ShareBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }
}
