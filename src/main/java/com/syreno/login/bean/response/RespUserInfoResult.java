/*
 * Response to the password login request; its UserInfoBean is passed to LoginPwdView.showUserInfo.
 */
package com.syreno.login.bean.response;

import com.syreno.libs.bean.user.UserInfoBean;

public class RespUserInfoResult extends com.vise.xsnow.http.mode.b_2 {
    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
