/*
 * Callbacks the activity implements so the presenter can hand it the SMS code id, an SMS send
 * error message or the open-account response, on top of the loading view methods.
 */
package com.talroren.lbf.activity.bankfinancing.verifyaccount;

import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.net.RespXwSmsCodeIdBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface VerifyAccountView extends LoadingView{
    void onSmsCodeReceived(RespXwSmsCodeIdBean respXwSmsCodeIdBean);

    void onSmsSendFailed(String msg);

    void onOpenAccountResult(ResponseZeroParameters responseZeroParameters);
}
