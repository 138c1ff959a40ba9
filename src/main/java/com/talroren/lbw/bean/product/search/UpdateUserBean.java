/*
 * Pairs a string type with a UserInfoBean for a user-information update, with plain accessors and
 * no checks.
 */
package com.talroren.lbw.bean.product.search;

import com.talroren.library.bean.base.BaseBean;

/**
 * Description: 更新用户信息
 */
public class UpdateUserBean extends BaseBean {

    private String type;
    private UserInfoBean userInfo;

    public String getType() {
        return type;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
