/*
 * Response that adds one string, dealToken, to BaseResponse; it declares no constructor, so the
 * token is null until its setter runs.
 */
package com.talroren.lbf.bean.fingerprint;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Desc：获取验证交易密码的token信息
 */
public class RespGetDealToken extends BaseResponse {
    /***
     * 获取到的验证信息
     */
    private String dealToken;

    public String getDealToken() {
        return dealToken;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }
}
