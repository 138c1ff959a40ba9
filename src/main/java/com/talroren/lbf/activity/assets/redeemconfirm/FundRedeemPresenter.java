/*
 * Declares the calls the redeem confirmation screen makes on its presenter: submitting an
 * immediate or scheduled redemption, reading and setting the fingerprint switch for a machine
 * code, and requesting a deal token.
 */
package com.talroren.lbf.activity.assets.redeemconfirm;

import com.talroren.lbf.bean.net.ReqFundAppointmentRedeem;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 基金赎回,预约赎回
 */
public interface FundRedeemPresenter extends PresenterMarker {

    //申请赎回
    void submitTodayRedeem(ReqFundRedeem reqFundRedeem);

    //申请预约赎回
    void submitBespeakRedeem(ReqFundAppointmentRedeem reqFundAppointmentRedeem);

    void requestFingerSwitch(String machineCode);

    void setFingerSwitch(String machineCode,String onFlag,String fingerPrintMsg);

    //申请交易令牌
    void requestDealToken();
}
