/*
 * Returns one questionnaire page address beside the status from BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * @description : 问卷收集页面跳转链接
 */

public class RespGetUserInfoUrl extends BaseResponse {
    /**
     * Defaults to an empty String, so the getter returns non-null until a setter stores null.
     */
    private String collectInfomationUrl = "";

    public RespGetUserInfoUrl(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public String getCollectInfomationUrl() {
        return collectInfomationUrl;
    }

    public void setCollectInfomationUrl(String collectInfomationUrl) {
        this.collectInfomationUrl = collectInfomationUrl;
    }
}
