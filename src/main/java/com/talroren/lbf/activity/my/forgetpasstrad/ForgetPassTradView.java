/*
 * Callbacks the trading-password presenter invokes on the screen, in addition to the loading and
 * error methods of LoadingView.
 */
package com.talroren.lbf.activity.my.forgetpasstrad;

import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 找回交易密码页面请求回调接口
 */
interface ForgetPassTradView extends LoadingView {


    void onVerificationCodeChecked(BaseInfoResult result);

    void onSmsCodeSent(BaseInfoResult result);

    void resetCodeButton();
}
