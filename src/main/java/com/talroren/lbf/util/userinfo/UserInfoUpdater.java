/*
 * Eagerly created singleton that posts an UpdateUserBean on the default EventBus, so every
 * subscriber registered for that type receives it.
 */
package com.talroren.lbf.util.userinfo;

import com.talroren.lbw.bean.product.search.UpdateUserBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息变更通知：把 UpdateUserBean 发给订阅的页面（EventBus）
 */
public class UserInfoUpdater {

    private static final UserInfoUpdater instance = new UserInfoUpdater();

    public static UserInfoUpdater getInstance() {
        return instance;
    }

    public void updateUser(UpdateUserBean bean) {
        EventBus.getDefault().post(bean);
    }
}
