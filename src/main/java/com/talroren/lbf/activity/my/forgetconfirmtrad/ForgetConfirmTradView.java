/*
 * Screen side of the trade-password reset: the loading view plus a callback for the reset result.
 */
package com.talroren.lbf.activity.my.forgetconfirmtrad;

import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.LoadingView;

interface ForgetConfirmTradView extends LoadingView {
    void onResetResult(BaseInfoResult baseInfoResult);
}
