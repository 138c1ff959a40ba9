/*
 * Calls from the login fragments to their host activity; LoginActivity implements them, and
 * LoginPwdFragment gets it by casting getActivity().
 */
package com.syreno.login.login;

import com.syreno.libs.bean.user.UserInfoBean;
import com.syreno.login.bean.response.RespLoginBean;

public interface LoginCallback {
    void onUserInfo(UserInfoBean bean);

    void onLoginResult(RespLoginBean respLoginBean);

    void onLoginSuccess();

    void onRegister();

    void onLoginClose();

    void onCallPhone();
}
