/*
 * Callbacks that ConfirmBuyPresenterImpl calls from handleResponse, one for each kind of reply:
 * equity limits, buy and poll results, SMS and fingerprint outcomes, and failures. Loading and
 * error display come from LoadingView.
 */
package com.talroren.lbf.activity.securitiestrader.confirmbuybroker;

import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fund.FundAfterBuyBean;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 券商产品确认购买页面的回调
 */
interface ConFirmBuyView extends LoadingView {

    /**
     * Called only for a successful reply whose respId is qryFundConfirmBuy.
     */
    void onEquityMaxResult(RespQueryEquityMax resp);

    void onBuyPollResult(FundAfterBuyBean resp);

    void onBuyResult(FundAfterBuyBean resp);

    void onSendSmsResult(RespNetBankSendSms resp);

    void onVerifyAction(String respId);

    void onFingerSwitchResult(RespGetFingerSwitch resp);

    void onDealTokenResult(RespGetDealToken resp);

    void onCancel();

    void onBuyFailed(BaseResponse resp);

    void showPasswordError(BaseResponse resp);
}
