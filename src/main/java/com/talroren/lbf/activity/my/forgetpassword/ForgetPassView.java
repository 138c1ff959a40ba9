/*
 * Callbacks the login-password presenter invokes on the screen, in addition to the loading and
 * error methods of LoadingView.
 */
package com.talroren.lbf.activity.my.forgetpassword;

import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 忘记登录密码页面回调接口
 */
interface ForgetPassView extends LoadingView {
    void onVerificationCodeChecked(BaseInfoResult result);

    void onSmsCodeSent(BaseInfoResult result);

    void resetCodeButton();
}
