/*
 * Callbacks the presenter uses to hand each kind of server reply back to ConFirmBuyActivity, with
 * LoadingView added for progress display. The activity checks most of these replies for null
 * before using them.
 */
package com.talroren.lbf.activity.fund.confirmbuy;

import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fund.FundAfterBuyBean;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.LoadingView;

interface ConFirmBuyView extends LoadingView {
    void onPwdDialogError(BaseResponse baseBean);

    void onBuyResult(FundAfterBuyBean respBeanBuy);

    void onBuyError(BaseResponse baseBean);

    void onEquityMax(RespQueryEquityMax respBeanEquityMax);

    /**
     * The activity looks for "CS" or "RS" in this string, matching the verifyType it sent.
     */
    void onSmsVerified(String str_Msg);

    void onRequestFinished();

    void onFingerprintBuyResult(FundAfterBuyBean respBeanDealToken);

    //指纹开关查询
    void onFingerSwitch(RespGetFingerSwitch respBeanFingerSwitch);

    void onDealToken(RespGetDealToken respBeanDealToken);

    void onSendSms(RespNetBankSendSms respBeanNetBankSendSms);

}
