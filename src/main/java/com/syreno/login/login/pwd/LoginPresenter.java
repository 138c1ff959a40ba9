/*
 * Password login screen's requests to its presenter: submit credentials, load icon.
 */
package com.syreno.login.login.pwd;

import com.syreno.libs.base.BaseCallback;

public interface LoginPresenter extends BaseCallback {

    void login(String phone, String pwd);

    void loadIcon();

}
