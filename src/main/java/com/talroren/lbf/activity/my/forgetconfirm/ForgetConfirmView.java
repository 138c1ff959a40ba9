/*
 * Screen side of the login-password reset: the loading view plus a callback for the reset result.
 */
package com.talroren.lbf.activity.my.forgetconfirm;

import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.LoadingView;

interface ForgetConfirmView extends LoadingView {
  void onResetResult(BaseInfoResult baseInfoResult);
}
