/*
 * Calls LoginPwdPresenter makes into the password login screen, together with the inherited
 * showLoading and dismissLoading.
 */
package com.syreno.login.login.pwd;

import com.syreno.libs.base.LoadingView;
import com.syreno.libs.bean.user.UserInfoBean;
import com.syreno.login.bean.response.RespIconResult;

public interface LoginPwdView extends LoadingView {

    void showMessage(String msg);

    void showIcon(RespIconResult result);

    void showUserInfo(UserInfoBean bean);

    void showError(com.vise.xsnow.http.mode.b_2 response);
}
