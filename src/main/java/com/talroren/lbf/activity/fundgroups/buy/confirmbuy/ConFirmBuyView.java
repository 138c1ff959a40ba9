/*
 * Callbacks ConFirmBuyActivity implements to receive voucher, fingerprint switch, deal token,
 * purchase and trade-detail results, net-bank SMS answers and payment steps, plus two error paths:
 * a general one with toasts and hint dialogs, and an inline one shown inside the password dialog.
 */
package com.talroren.lbf.activity.fundgroups.buy.confirmbuy;

import com.talroren.lbf.bean.FundGroup.net.RespPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.RespPurchasePortfl;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.LoadingView;

interface ConFirmBuyView extends LoadingView {
    void onEquityMaxResult(RespQueryEquityMax bean);
    void onFingerSwitchReceived(RespGetFingerSwitch response);
    void onDealTokenReceived(RespGetDealToken response);
    void onPurchaseResult(RespPurchasePortfl bean);
    void onTradeDetailResult(RespPortflTradeDetail resp);
    void onRequestError(BaseResponse bean);
    void onSimpleError(BaseResponse bean);
    void onNetBankSmsSent(RespNetBankSendSms response);
    void onPaymentStep(String step);
    void onEmptyResult();
}
