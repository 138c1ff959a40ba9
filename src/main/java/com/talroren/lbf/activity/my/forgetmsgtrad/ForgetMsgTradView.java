/*
 * Screen side of the name and ID check: the loading view plus a callback for the verification
 * result.
 */
package com.talroren.lbf.activity.my.forgetmsgtrad;

import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.presenter.view.LoadingView;

interface ForgetMsgTradView extends LoadingView {
    void onVerifyResult(BaseInfoResult baseInfoResult);
}
