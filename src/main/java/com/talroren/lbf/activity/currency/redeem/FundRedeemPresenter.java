/*
 * Declares the requests a redeem screen can make: load redeem details, read or set the device's
 * fingerprint switch, fetch a deal token and submit the redeem.
 */
package com.talroren.lbf.activity.currency.redeem;

import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FundRedeemPresenter extends PresenterMarker {

    void queryRedeemDetail(String productCode, String orderId);

    void queryFingerSwitch(String imei);

    void setFingerSwitch(String imei, String isOn, String fingerprintMsg);

    void queryDealToken();

    void submitRedeem(ReqFundRedeem params);
}
