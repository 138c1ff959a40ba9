/*
 * Callbacks a login fragment makes on its host screen: exit, success and result, root clicks and
 * the loading indicator. It also carries two flags, fingerprint changed and reset required, which
 * the fragments read and write through getter and setter pairs.
 */
package com.talroren.lbf.activity.login;

/**
 * 登录页宿主：短信、密码、指纹登录 fragment 回调其所在的登录界面
 */
public interface LoginHost {
    void onExitLogin();

    void onLoginSuccess(boolean showTrust);

    void onLoginResult(boolean isSuccess);

    void onRootClicked();

    void showLoading(boolean show);

    boolean getFingerprintChanged();

    void setFingerprintChanged(boolean changed);

    boolean getResetRequired();

    void setResetRequired(boolean required);
}
