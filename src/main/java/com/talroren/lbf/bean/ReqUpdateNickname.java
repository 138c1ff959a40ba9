/*
 * Nickname update request with one String on BaseRequest. The nickname is stored as given, with no
 * trimming, length limit or empty check.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqUpdateNickname）
 */
public class ReqUpdateNickname extends BaseRequest {
    private String nickname;

    public ReqUpdateNickname() {
    }

    public ReqUpdateNickname(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
