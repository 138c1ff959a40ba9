package com.talroren.lbf.activity.my.setpwd;

import com.talroren.lbf.bean.net.RespSetLoginPwd;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 设置登录密码
 */
interface SetLoginPwdView extends LoadingView {

    /**
     * 设置登录密码成功
     */
    void onSetPwdSuccess(RespSetLoginPwd resp);

    /**
     * 设置登录密码失败
     */
    void onError(String msg);

}
