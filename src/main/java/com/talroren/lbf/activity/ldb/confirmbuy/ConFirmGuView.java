/*
 * Declares the callbacks the purchase confirmation screen receives: submit and poll results, the
 * best coupon, the SMS outcome, the deal token, the fingerprint switch, check results and errors.
 * The activity implements each one and drives its dialogs and status polling from them.
 */
package com.talroren.lbf.activity.ldb.confirmbuy;

import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.RespFsGuProduct;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.LoadingView;

public interface ConFirmGuView extends LoadingView {
    void onOrderSubmitted(RespFsGuProduct result);

    void onOrderPolled(RespFsGuProduct result);

    void onEquityLoaded(RespQueryEquityMax result);

    void onSendSms(RespNetBankSendSms result);

    void onDealToken(RespGetDealToken result);

    void onFingerSwitch(RespGetFingerSwitch result);

    void onDismiss();

    void onCheckResult(String string);

    void onResponseError(BaseResponse resultBean);

    void showError(BaseResponse resultBean);

    void showMessage(String msg);
}
