/*
 * Presenter contract for submitting a prepared set-login-password request.
 */
package com.talroren.lbf.activity.my.setpwd;

import com.talroren.lbf.bean.net.ReqSetLoginPwd;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 设置登录密码
 */
interface SetLoginPwdPresenter extends PresenterMarker {
    void submitLoginPwd(ReqSetLoginPwd reqSetLoginPwd);
}
