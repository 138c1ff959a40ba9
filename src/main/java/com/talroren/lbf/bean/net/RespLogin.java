/*
 * Returns the logged-in user as a UserInfoBean beside the status from BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.syreno.libs.bean.user.UserInfoBean;

/**
 * 登录请求返回
 */
public class RespLogin extends BaseResponse {

    private UserInfoBean userInfoBean;

    public RespLogin(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    /**
     * The accessor pair is named getUser/setUser, not after the field userInfoBean. The getter
     * returns null until setUser runs.
     */
    public UserInfoBean getUser() {
        return userInfoBean;
    }

    public void setUser(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

}
