/*
 * Requests the confirm-buy page makes: voucher lookup, portfolio purchase, trade-detail polling,
 * deal tokens with or without a fingerprint message, and the net-bank SMS and sign steps.
 * ConFirmBuyActivity builds the implementation with itself as the view.
 */
package com.talroren.lbf.activity.fundgroups.buy.confirmbuy;

import com.talroren.lbf.bean.FundGroup.net.ReqPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.ReqPurchasePortfl;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface ConFirmBuyPresenter extends PresenterMarker {
    void queryEquityMax(ReqQueryEquityMaxBean bean);
    void purchasePortfl(ReqPurchasePortfl bean);
    void queryPortflTradeDetail(ReqPortflTradeDetail bean);
    void requestDealToken();
    void requestDealTokenByFingerprint(String imei, String localFreeLogin, String fingerprintMsg);
    void requestNetBankSms(String imei);
    void verifySmsOrResend(String payAction,String orderId,String msgCode);
    void requestNetBankSign(String bankId,String actionCode,String subAmount);
}
