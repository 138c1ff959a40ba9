/*
 * Request that carries one password string, tradePwd, along with the user id and token that its
 * only constructor passes to BaseRequest; the value is stored exactly as given.
 */
package com.talroren.lbf.bean.fingerprint;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * Desc：验证交易密码
 */
public class ReqCheckDealPwd extends BaseRequest {
    /***
     * 交易密码
     */
    private String tradePwd;

    public ReqCheckDealPwd(String userId, String token) {
        super(userId, token);
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
