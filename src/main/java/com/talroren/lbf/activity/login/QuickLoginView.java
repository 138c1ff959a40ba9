/*
 * Callbacks through which the login fragments pass session data, success, registration, closing,
 * call requests and quick-login results to the hosting activity.
 */
package com.talroren.lbf.activity.login;

import com.talroren.lbf.bean.net.RespQuickLogin;
import com.syreno.libs.bean.user.UserInfoBean;

public interface QuickLoginView {
    void onUserInfo(UserInfoBean user);

    void onLoginSuccess();

    void goRegister();

    void sendLoginClose();

    void requestCallPermission();

    void onQuickLogin(RespQuickLogin responseBean);
}
